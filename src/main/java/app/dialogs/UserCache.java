/*
 * Wraps the system UserManager. unlockedUsers narrows the profiles UserManager reports to those
 * whose isUserUnlocked check passes, and userId maps a profile to its serial number.
 */
package app.dialogs;

import android.content.Context;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.HashSet;
import java.util.Set;

/**
 * The device's user profiles: which are unlocked, and the serial number each is stored under.
 */
public final class UserCache {
    public final UserManager userManager;

    public UserCache(Context context) {
        this.userManager = context.getSystemService(UserManager.class);
    }

    /**
     * Builds a new set on each call, so callers may change it; it is empty when no profile is
     * unlocked.
     */
    public Set<UserHandle> unlockedUsers() {
        Set<UserHandle> unlocked = new HashSet<>();
        for (UserHandle user : userManager.getUserProfiles()) {
            if (userManager.isUserUnlocked(user)) {
                unlocked.add(user);
            }
        }
        return unlocked;
    }

    public long userId(UserHandle user) {
        return userManager.getSerialNumberForUser(user);
    }
}
