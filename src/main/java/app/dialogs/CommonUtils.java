package app.dialogs;

import android.content.Context;

public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * Sets the title titleRes on builder and returns the message messageRes.
     */
    public static CharSequence setTitleAndGetMessage(Context context, int titleRes, AlertBuilder builder, int messageRes) {
        builder.setTitle(context.getText(titleRes));
        return context.getText(messageRes);
    }

    /**
     * Declares definition in module as a single instance, like Koin's singleOf.
     */
    public static InstanceFactory singleOf(BeanDefinition definition, DiModule module) {
        InstanceFactory factory = new InstanceFactory(definition, 0);
        module.declare(factory);
        return factory;
    }
}
