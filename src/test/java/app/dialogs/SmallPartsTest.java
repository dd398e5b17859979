/*
 * Small unit tests, each on one class. They cover data-class equality, hashing and toString, a
 * weakly held observer, a tag dispatcher, a degree-based cotangent, a JSON primitive decoder, a
 * continuation's resume step, and two settings tiles. The Android-backed ones run under
 * Robolectric to get a real Context and views.
 */
package app.dialogs;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import bitpit.launcher.R;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmallPartsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The array order must match the constructor's parameter order, because each slot is cast to
     * that parameter's type.
     */
    private static Payload payload(Object[] f) {
        return new Payload((Context) f[0], (SharedPreferences) f[1], (PurchaseModel) f[2],
                (PurchaseUiManager) f[3], (RemoteConfigManager) f[4], (SubSettingsDialogCreator) f[5],
                (DialogManager) f[6], (EventLogger) f[7], (CoroutineScope) f[8]);
    }

    @Test
    public void payloadComparesHashesAndNamesEveryField() {
        Object[] f = {context, context.getSharedPreferences("p", 0), new PurchaseModel(),
                new PurchaseUiManager(), new RemoteConfigManager(), new SubSettingsDialogCreator(),
                new DialogManager(), new EventLogger(), GlobalScope.INSTANCE};
        // Expected hash: fold 31 * h + field.hashCode() over the nine fields in constructor order,
        // starting from 0.
        int hash = 0;
        for (Object field : f) {
            hash = 31 * hash + field.hashCode();
        }
        Payload payload = payload(f);
        // The clone is shallow, so both payloads hold the same field objects and compare equal.
        assertEquals(payload(f.clone()), payload);
        assertEquals(hash, payload.hashCode());
        // Swapping only the event logger for a new instance is enough to make the payloads
        // unequal.
        f[7] = new EventLogger();
        assertNotEquals(payload(f), payload);
        assertTrue(payload.toString().startsWith("Payload(context=" + context + ", sharedPreferences="));
        assertTrue(payload.toString().endsWith(", coroutineScope=" + GlobalScope.INSTANCE + ")"));
    }

    @Test
    public void proDesyncComparesAndHashesItsUserData() {
        UserData data = new UserData();
        assertEquals(new ProDesync(data), new ProDesync(data));
        assertNotEquals(new ProDesync(new UserData()), new ProDesync(data));
        assertEquals(data.hashCode(), new ProDesync(data).hashCode());
        assertEquals(0, new ProDesync(null).hashCode());
    }

    @Test
    public void weakDelegateForwardsUntilTheObservedIsCollected() {
        ObserverRegistry registry = new ObserverRegistry();
        Observable observed = new Observable(Set.of());
        WeakDelegate delegate = new WeakDelegate(registry, observed);
        registry.observers.add(delegate);
        delegate.update(Set.of(1));
        assertEquals(Set.of(1), observed.value);
        delegate.ref.clear();
        delegate.update(Set.of(2));
        assertFalse(registry.observers.contains(delegate));
    }

    @Test
    public void tagDispatcherHandsOnTheFirstOtherElementOnceGone() {
        TagRegistry registry = new TagRegistry();
        ValueHolder holder = new ValueHolder();
        List<Object> seen = new ArrayList<>();
        TagDispatcher dispatcher = new TagDispatcher("item", registry, holder, dispatch -> {
            seen.add(registry.listeners.isEmpty() && holder.value == null);
            seen.add(dispatch);
        });
        registry.listeners.add(dispatcher);
        holder.value = dispatcher;
        dispatcher.onElement(new TagElement(null), false);
        dispatcher.onElement(new TagElement("item"), false);
        assertTrue(seen.isEmpty() && registry.listeners.contains(dispatcher));
        TagElement child = new TagElement("child");
        dispatcher.onElement(child, false);
        assertEquals(true, seen.get(0));
        assertSame(child, ((TagDispatch) seen.get(1)).element);
        assertEquals("child", ((TagDispatch) seen.get(1)).name);
    }

    @Test
    public void cotangentTakesDegrees() {
        // The argument is in degrees: cot 45° = 1.
        Evaluator evaluator = new Evaluator();
        Value result = new CotangentFunction().evaluate(evaluator, new Scope(), evaluator.createNumber(45));
        assertEquals(1.0, result.toNumber().doubleValue(), 1e-9);
    }

    @Test
    public void primitiveTagDecoderGivesItsPrimitiveOnly() {
        JsonCodec codec = new JsonCodec(Json.Default);
        JsonElement primitive = codec.json.parseToJsonElement("5");
        PrimitiveTagDecoder decoder = new PrimitiveTagDecoder(codec, new ValueDecoder(primitive), "value");
        assertSame(primitive, decoder.decoderFor(decoder.tags.get(0)).element);
        assertEquals("This input can only handle primitives with 'primitive' tag",
                assertThrows(IllegalArgumentException.class, () -> decoder.decoderFor("value")).getMessage());
    }

    @Test
    public void resumableContinuationReentersItsOwner() {
        Object[] got = new Object[1];
        ResumableContinuation continuation = new ResumableContinuation((argument, c) -> {
            got[0] = c;
            return "done";
        }, null);
        assertEquals("done", continuation.invokeSuspend("value"));
        assertEquals("value", continuation.result);
        assertEquals(0x80000000, continuation.label);
        assertSame(continuation, got[0]);
    }

    @Test
    public void dialogSheetTileInflatesAndComparesTitles() {
        DialogSheetTile tile = new DialogSheetTile("A", null, null, 1);
        assertNotNull(LayoutInflater.from(context).inflate(tile.getLayoutRes(), null));
        assertTrue(tile.isSameItem(new Object()));
        assertTrue(tile.isSameContent(new DialogSheetTile("A", null, null, 2)));
        assertFalse(tile.isSameContent(new DialogSheetTile("B", null, null, 1)));
    }

    @Test
    public void touchBoundsTileBindsBySettingAndLaunchesItsJob() {
        TouchBoundsSettings.setEnabled(false);
        TouchBoundsTile tile = new TouchBoundsTile(new Environment(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
        TouchBoundsViewHolder holder = new TouchBoundsViewHolder(new View(context), new View(context));
        tile.bind(holder);
        assertEquals(View.GONE, holder.boundsView.getVisibility());
        assertEquals(View.GONE, holder.boundsHint.getVisibility());
        assertThrows(IllegalArgumentException.class, () -> tile.bind(new TileViewHolder()));
        tile.onClick(new ActionScope(), holder, new View(context));
        assertFalse(TouchBoundsSettings.isEnabled());
        View button = new View(context);
        button.setId(R.id.button_touch_bounds);
        tile.onClick(new ActionScope(), holder, button);
        assertTrue(TouchBoundsSettings.isEnabled());
        tile.bind(holder);
        assertEquals(View.VISIBLE, holder.boundsView.getVisibility());
        assertEquals(View.VISIBLE, holder.boundsHint.getVisibility());
        assertSame(UnitValue.INSTANCE, new TouchBoundsJob(null, tile, null).invoke(null));
    }
}
