/*
 * A sync event that carries a UserData value and has value equality: two instances are equal when
 * Equality.areEqual holds for their fields, and toString prints the field.
 */
package app.dialogs;

public final class ProDesync extends SyncEvent {
    public final UserData niagaraldUserData;

    public ProDesync(UserData userData) {
        this.niagaraldUserData = userData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProDesync)) {
            return false;
        }
        return Equality.areEqual(this.niagaraldUserData, ((ProDesync) obj).niagaraldUserData);
    }

    @Override
    public final int hashCode() {
        UserData userData = this.niagaraldUserData;
        // A null field hashes to 0, so this stays consistent with equals, which treats two null
        // fields as equal.
        return userData == null ? 0 : userData.hashCode();
    }

    @Override
    public final String toString() {
        return "ProDesync(niagaraldUserData=" + this.niagaraldUserData + ")";
    }
}
