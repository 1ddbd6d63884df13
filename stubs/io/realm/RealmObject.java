// Stand-in for Realm's RealmObject: the base of stored models; an object can remove itself.
package io.realm;

public abstract class RealmObject {
    /** Removes this object from the in-memory store. */
    public final void deleteFromRealm() {
        Realm.remove(this);
    }
}
