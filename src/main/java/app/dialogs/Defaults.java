package app.dialogs;

import java.util.HashMap;
import java.util.Map;

public final class Defaults {
    public static final Defaults INSTANCE = new Defaults();

    private Defaults() {
    }

    /**
     * A fresh set of default values, empty until its user fills it.
     */
    public Map<String, Object> create() {
        return new HashMap<>();
    }
}
