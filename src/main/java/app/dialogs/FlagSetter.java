/*
 * A Runnable that sets the shared AtomicBoolean to true when run; both mode branches do the same
 * thing.
 */
package app.dialogs;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetter implements Runnable {
    public final int mode;
    public final AtomicBoolean flag;

    public FlagSetter(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0 -> flag.set(true);
            default -> flag.set(true);
        }
    }
}
