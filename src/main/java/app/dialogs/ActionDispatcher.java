/*
 * Packs many unrelated one-argument callbacks into one Callable1 implementation: each instance is
 * built with a fixed selector, and apply sends its argument to the branch for that selector. The
 * branches build haptic compositions, fill in dialog builders, test or convert values, refuse
 * strings that contain a separator, and register component definitions in a DiModule. The
 * registration branch creates more dispatchers, with selectors 21 to 28 plus 29, whose branches
 * add a secondary type to a BeanDefinition. The only state is the final selector, so a caller's
 * one duty is to pass the argument type that its selector's branch casts to.
 */
package app.dialogs;

import android.content.Context;
import android.content.Intent;
import android.os.VibrationEffect;
import android.view.View;

import bitpit.launcher.R;
import bitpit.launcher.usage.survey.SurveyResponseType;
import bitpit.launcher.util.exception.EntityException;

/**
 * Behaviour is chosen by the number given to the constructor, not by subclassing, so one class
 * stands in for many distinct lambdas.
 */
public final class ActionDispatcher implements Callable1 {
    /**
     * Picks the branch of apply. It is final and set once, so a given instance always runs the
     * same branch. Values 0 to 28 each have their own case, and every other value, negative ones
     * included, falls to the default branch.
     */
    public final int selector;

    /**
     * Accepts any int without checking it. An unknown selector is not rejected here; it reaches
     * the default branch of apply, which casts its argument to BeanDefinition.
     */
    public ActionDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object obj) {
        switch (selector) {
            // Cases 0 to 4 each append haptic primitives to the given HapticComposition. They
            // differ only in the primitive constant and in the float and int passed with it.
            case 0:
                HapticComposition composition = (HapticComposition) obj;
                // The slow rise is appended before the quick fall. Swapping these two calls
                // changes the order in which the primitives are added.
                composition.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SLOW_RISE, 100);
                composition.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_QUICK_FALL, 0);
                return StepResult.DONE;
            case 1:
                HapticComposition composition2 = (HapticComposition) obj;
                composition2.addPrimitive(0.3f, VibrationEffect.Composition.PRIMITIVE_TICK, 180);
                return StepResult.DONE;
            case 2:
                HapticComposition composition3 = (HapticComposition) obj;
                composition3.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_CLICK, 10);
                return StepResult.DONE;
            case 3:
                HapticComposition composition4 = (HapticComposition) obj;
                composition4.addPrimitive(0.1f, VibrationEffect.Composition.PRIMITIVE_SPIN, 100);
                return StepResult.DONE;
            case 4:
                HapticComposition composition5 = (HapticComposition) obj;
                composition5.addPrimitive(0.2f, VibrationEffect.Composition.PRIMITIVE_THUD, 0);
                return StepResult.DONE;
            case 5:
                // Case 5 fills the invite gift success dialog. The helper runs first, as an
                // argument expression, and receives both the title and message resource ids. Its
                // return value is what CoroutineLauncher.setMessage receives.
                DialogBuilder dialog = (DialogBuilder) obj;
                CoroutineLauncher.setMessage(dialog, CommonUtils.setTitleAndGetMessage(dialog.context, R.string.invite_gift_redeeming_success_pro_dialog_title, dialog, R.string.invite_gift_redeeming_success_pro_dialog_message), 6);
                return StepResult.DONE;
            case 6:
                // Case 6 reads ValueHolder.value as any Number and compares it as a double, so
                // Integer 1, Long 1 and Double 1.0 all give true, while 0.99 gives false. A null
                // value throws NullPointerException, and a non-Number value throws
                // ClassCastException.
                return Boolean.valueOf(((Number) ((ValueHolder) obj).value).doubleValue() >= 1.0d);
            case 7:
                // Case 7 needs a Double exactly; an Integer argument throws ClassCastException.
                double doubleValue = ((Double) obj).doubleValue();
                // Computes 0.34·x⁷ + 0.00128, boxed as a Double. For x = 0 it gives 0.00128. For x
                // = 0.5: 0.0078125·0.34 = 0.00265625, plus 0.00128 gives 0.00393625. For x = 1 it
                // gives 0.34128. Because the power is odd, a negative x gives a result below
                // 0.00128.
                return (Math.pow(doubleValue, 7) * 0.34d) + 0.00128d;
            // Case 8 runs the Task on the calling thread and returns only after run finishes. Any
            // exception from run propagates out of apply.
            case 8:
                ((Task) obj).run();
                return StepResult.DONE;
            case 9:
                StatusEntry entry = (StatusEntry) obj;
                // The && short-circuits, so isExpired is called only when isAvailable is true. The
                // result is true only for an entry that is available and not expired.
                return Boolean.valueOf(entry.isAvailable() && !entry.isExpired());
            case 10:
                // Case 10 sets up the restricted settings dialog in this order: title, lock icon,
                // message, then the two buttons.
                DialogBuilder dialog2 = (DialogBuilder) obj;
                Context context = dialog2.context;
                dialog2.setTitle(context.getText(R.string.restricted_settings_title));
                CoroutineLauncher.setIcon(dialog2, R.drawable.ic_ip_act_lock, 6);
                // TextUtil.setMessageAndGetText is evaluated as an argument, so the message is
                // applied to dialog2 before setPositiveButton runs, and the read-article label it
                // returns becomes the button text. A DialogAction is passed in the slot where case
                // 17 passes null. Its numbers and the trailing 30 are passed through unchanged.
                CoroutineLauncher.setPositiveButton(dialog2, TextUtil.setMessageAndGetText(context, R.string.restricted_settings_message, dialog2, 6, R.string.read_article), null, false, false, new DialogAction(3, 6, null), 30);
                // The negative button gets only its label and null.
                CoroutineLauncher.setNegativeButton(dialog2, context.getText(R.string.i_read_the_article), null, 6);
                return StepResult.DONE;
            case 11:
                // Case 11 ignores obj entirely and returns whatever Defaults.INSTANCE.create()
                // yields on each call.
                return Defaults.INSTANCE.create();
            case 12:
                // Case 12 is a pure null test: true only when obj is null. Since it never casts,
                // any argument type is accepted.
                return Boolean.valueOf(obj == null);
            case 13:
                String str = (String) obj;
                // Case 13 returns the string unchanged when it holds no newline and throws
                // EntityException otherwise. For example, "abc" passes and "a\nb" fails. The
                // newline is treated as a separator, so a value containing one is refused rather
                // than altered.
                if (!StringUtil.contains(str, "\n", false)) {
                    return str;
                }
                throw new EntityException("intent contains separator", null);
            case 14:
                // Case 14 turns the Intent into a string with toUri and no flags, then applies the
                // same newline rule as case 13 to that string.
                String uri = ((Intent) obj).toUri(0);
                if (!StringUtil.contains(uri, "\n", false)) {
                    return uri;
                }
                throw new EntityException("Intent contains separator", null);
            case 15:
                View view = (View) obj;
                return StepResult.DONE;
            case 16:
                // Case 16 returns the Wrapper's value field as it stands.
                return ((Wrapper) obj).value;
            case 17:
                DialogBuilder dialog3 = (DialogBuilder) obj;
                // Case 17 builds a one-button notification summary info dialog. As in case 10, the
                // message is set inside the argument expression before setPositiveButton runs. The
                // button gets null where case 10 passes a DialogAction.
                dialog3.setTitle(dialog3.context.getText(R.string.notification_summary));
                CoroutineLauncher.setPositiveButton(dialog3, TextUtil.setMessageAndGetText(dialog3.context, R.string.notification_summary_no_eligible_notifications_info, dialog3, 6, R.string.button_okay), null, false, false, null, 62);
                return StepResult.DONE;
            case 18:
                // Case 18 returns the survey response's serialized form only when it contains no
                // comma, because the comma is the separator. For example, "yes" is returned, while
                // "a,b" throws IllegalArgumentException with a message quoting "a,b".
                String serialized = ((SurveyResponseType) obj).getSerialized();
                if (!StringUtil.contains(serialized, ",", false)) {
                    return serialized;
                }
                throw new IllegalArgumentException(TextUtil.concat("Separator symbol \",\" is not allowed in serialized form \"", serialized, "\"").toString());
            case 19:
                Context context2 = (Context) obj;
                return null;
            case 20:
                // Registers the component definitions and their secondary type bindings
                DiModule module = (DiModule) obj;
                // Declarations happen in the order written, each wrapped in an InstanceFactory and
                // passed to module.declare. The numbers given to DefinitionLambda,
                // ServiceDefinitionLambda and IndexHolder belong to those classes and are
                // unrelated to this class's selector.
                DefinitionLambda contextFactory = new DefinitionLambda(23);
                BeanDefinition contextDefinition = new BeanDefinition(ClassReferences.of(ContextProvider.class), contextFactory, 1);
                module.declare(new InstanceFactory(contextDefinition, 0));
                DefinitionLambda preferenceFactory = new DefinitionLambda(29);
                BeanDefinition preferenceDefinition = new BeanDefinition(ClassReferences.of(PreferenceStore.class), preferenceFactory, 1);
                module.declare(new InstanceFactory(preferenceDefinition, 0));
                // Definitions that also need a secondary type go through CommonUtils.singleOf and
                // a DefinitionBinding, then through BindingUtils.withOptions with a new
                // dispatcher. Selector 26 here is the branch that adds AppSource to a
                // BeanDefinition.
                DefinitionBinding appBinding = new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(AppRepository.class), new DefinitionLambda(4), 1), module));
                BindingUtils.withOptions(appBinding, new ActionDispatcher(26));
                DefinitionBinding shortcutBinding = new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(ShortcutRepository.class), new DefinitionLambda(5), 1), module));
                // The dispatcher numbers pair each repository with a source type: 21
                // ShortcutSource, 22 ProStatusSource, 23 InviteSource, 24 ContactSource, 25
                // PermissionSource, 26 AppSource, 27 LockSource, 28 FolderSource, and 29 falls to
                // default for BillingSource. Changing one of these numbers changes which secondary
                // type that repository gets.
                BindingUtils.withOptions(shortcutBinding, new ActionDispatcher(21));
                InstanceFactory iconLoaderInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(IconLoader.class), new ServiceDefinitionLambda(0), 1), 0);
                module.declare(iconLoaderInstance);
                InstanceFactory themeInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(ThemeManager.class), new ServiceDefinitionLambda(1), 1), 0);
                module.declare(themeInstance);
                InstanceFactory wallpaperInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(WallpaperController.class), new ServiceDefinitionLambda(2), 1), 0);
                module.declare(wallpaperInstance);
                InstanceFactory notificationInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(NotificationRepository.class), new ServiceDefinitionLambda(3), 1), 0);
                module.declare(notificationInstance);
                InstanceFactory widgetInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(WidgetManager.class), new ServiceDefinitionLambda(4), 1), 0);
                module.declare(widgetInstance);
                InstanceFactory usageInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(UsageTracker.class), new ServiceDefinitionLambda(5), 1), 0);
                module.declare(usageInstance);
                InstanceFactory surveyInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(SurveyManager.class), new ServiceDefinitionLambda(6), 1), 0);
                module.declare(surveyInstance);
                InstanceFactory layoutInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(HomeLayoutStore.class), new DefinitionLambda(13), 1), 0);
                module.declare(layoutInstance);
                InstanceFactory gestureInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(GestureHandler.class), new DefinitionLambda(14), 1), 0);
                module.declare(gestureInstance);
                InstanceFactory dockInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(DockController.class), new DefinitionLambda(15), 1), 0);
                module.declare(dockInstance);
                DefinitionBinding proStatusBinding = new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(ProStatusRepository.class), new DefinitionLambda(6), 1), module));
                BindingUtils.withOptions(proStatusBinding, new ActionDispatcher(22));
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(InviteRepository.class), new DefinitionLambda(7), 1), module)), new ActionDispatcher(23));
                InstanceFactory fontInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(FontProvider.class), new IndexHolder(0), 1), 0);
                module.declare(fontInstance);
                InstanceFactory backupInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(BackupManager.class), new DefinitionLambda(16), 1), 0);
                module.declare(backupInstance);
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(ContactRepository.class), new DefinitionLambda(8), 1), module)), new ActionDispatcher(24));
                InstanceFactory calendarInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(CalendarProvider.class), new IndexHolder(1), 1), 0);
                module.declare(calendarInstance);
                InstanceFactory weatherInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(WeatherProvider.class), new IndexHolder(2), 1), 0);
                module.declare(weatherInstance);
                InstanceFactory mediaInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(MediaSessionTracker.class), new DefinitionLambda(17), 1), 0);
                module.declare(mediaInstance);
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(PermissionRepository.class), new DefinitionLambda(9), 1), module)), new ActionDispatcher(25));
                InstanceFactory clockInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(ClockProvider.class), new IndexHolder(3), 1), 0);
                module.declare(clockInstance);
                InstanceFactory batteryInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(BatteryMonitor.class), new IndexHolder(4), 1), 0);
                module.declare(batteryInstance);
                InstanceFactory hapticsInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(HapticsManager.class), new DefinitionLambda(18), 1), 0);
                module.declare(hapticsInstance);
                InstanceFactory analyticsInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(AnalyticsTracker.class), new DefinitionLambda(19), 1), 0);
                module.declare(analyticsInstance);
                InstanceFactory feedbackInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(FeedbackManager.class), new DefinitionLambda(20), 1), 0);
                module.declare(feedbackInstance);
                InstanceFactory searchInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(SearchController.class), new DefinitionLambda(21), 1), 0);
                module.declare(searchInstance);
                InstanceFactory intentParserInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(IntentParser.class), new DefinitionLambda(22), 1), 0);
                module.declare(intentParserInstance);
                InstanceFactory schedulerInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(WorkScheduler.class), new IndexHolder(5), 1), 0);
                module.declare(schedulerInstance);
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(LockRepository.class), new DefinitionLambda(10), 1), module)), new ActionDispatcher(27));
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(FolderRepository.class), new DefinitionLambda(11), 1), module)), new ActionDispatcher(28));
                InstanceFactory onboardingInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(OnboardingManager.class), new DefinitionLambda(24), 1), 0);
                module.declare(onboardingInstance);
                InstanceFactory resourceInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(ResourceHolder.class), new DefinitionLambda(25), 1), 0);
                module.declare(resourceInstance);
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(BillingRepository.class), new DefinitionLambda(12), 1), module)), new ActionDispatcher(29));
                InstanceFactory databaseInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(DatabaseProvider.class), new DefinitionLambda(26), 1), 0);
                module.declare(databaseInstance);
                // These three bindings pass BindingAction instances instead of dispatchers, so
                // their options come from branches 0 to 2 of that class, not of this one.
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(RestrictedSettingsChecker.class), new DefinitionLambda(1), 1), module)), new BindingAction(0));
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(AccessibilityHelper.class), new DefinitionLambda(2), 1), module)), new BindingAction(1));
                BindingUtils.withOptions(new DefinitionBinding(module, CommonUtils.singleOf(new BeanDefinition(ClassReferences.of(DefaultLauncherChecker.class), new DefinitionLambda(3), 1), module)), new BindingAction(2));
                InstanceFactory crashReporterInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(CrashReporter.class), new DefinitionLambda(27), 1), 0);
                module.declare(crashReporterInstance);
                InstanceFactory migratorInstance = new InstanceFactory(new BeanDefinition(ClassReferences.of(SettingsMigrator.class), new DefinitionLambda(28), 1), 0);
                module.declare(migratorInstance);
                // Reached only after every declaration above has run. If any call throws partway,
                // the declarations made before it have already been applied to the module.
                return StepResult.DONE;
            case 21:
                BeanDefinition definition = (BeanDefinition) obj;
                // Cases 21 to 28 and the default share one shape. Each replaces secondaryTypes
                // with the result of CollectionUtils.plus on the old collection and one class
                // reference, and writes that result back to the field.
                definition.secondaryTypes = CollectionUtils.plus(definition.secondaryTypes, ClassReferences.of(ShortcutSource.class));
                return StepResult.DONE;
            case 22:
                BeanDefinition definition2 = (BeanDefinition) obj;
                definition2.secondaryTypes = CollectionUtils.plus(definition2.secondaryTypes, ClassReferences.of(ProStatusSource.class));
                return StepResult.DONE;
            case 23:
                BeanDefinition definition3 = (BeanDefinition) obj;
                definition3.secondaryTypes = CollectionUtils.plus(definition3.secondaryTypes, ClassReferences.of(InviteSource.class));
                return StepResult.DONE;
            case 24:
                BeanDefinition definition4 = (BeanDefinition) obj;
                definition4.secondaryTypes = CollectionUtils.plus(definition4.secondaryTypes, ClassReferences.of(ContactSource.class));
                return StepResult.DONE;
            case 25:
                BeanDefinition definition5 = (BeanDefinition) obj;
                definition5.secondaryTypes = CollectionUtils.plus(definition5.secondaryTypes, ClassReferences.of(PermissionSource.class));
                return StepResult.DONE;
            case 26:
                BeanDefinition definition6 = (BeanDefinition) obj;
                definition6.secondaryTypes = CollectionUtils.plus(definition6.secondaryTypes, ClassReferences.of(AppSource.class));
                return StepResult.DONE;
            case 27:
                BeanDefinition definition7 = (BeanDefinition) obj;
                definition7.secondaryTypes = CollectionUtils.plus(definition7.secondaryTypes, ClassReferences.of(LockSource.class));
                return StepResult.DONE;
            case 28:
                BeanDefinition definition8 = (BeanDefinition) obj;
                definition8.secondaryTypes = CollectionUtils.plus(definition8.secondaryTypes, ClassReferences.of(FolderSource.class));
                return StepResult.DONE;
            default:
                // Serves selector 29 and every selector outside 0 to 28, so a wrong selector shows
                // up here, as a ClassCastException whenever obj is not a BeanDefinition.
                BeanDefinition definition9 = (BeanDefinition) obj;
                definition9.secondaryTypes = CollectionUtils.plus(definition9.secondaryTypes, ClassReferences.of(BillingSource.class));
                return StepResult.DONE;
        }
    }
}
