package app.dialogs;

import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared body for several handlers; index selects which one runs.
 */
public final class IndexHolder implements LambdaInvoker, Function2<Scope, ParametersHolder, Object> {
    public final int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    /**
     * Rows 9 and 10 of the wellbeing dialog hand their index to the controller of the dialog they
     * were clicked in.
     */
    @Override
    public final Object invoke(Object receiver, Object clickedView, Object continuation) {
        ((HandlerScope) receiver).builder.controller.action = index;
        return UnitValue.INSTANCE;
    }

    /**
     * As a factory of the app's DI module, indices 0 to 5 make its providers.
     */
    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        switch (index) {
            case 0:
                return new FontProvider();
            case 1:
                return new CalendarProvider();
            case 2:
                return new WeatherProvider();
            case 3:
                return new ClockProvider();
            case 4:
                return new BatteryMonitor();
            default:
                return new WorkScheduler();
        }
    }
}
