// Stand-in for Realm's io.realm.RealmObject (Realm's native library cannot load on the JVM):
// the in-memory store keeps the objects themselves, so every object it hands out is live.
package io.realm;

/**
 * Empty here, unlike Realm's RealmObject, which offers isValid, deleteFromRealm and change
 * listeners.
 */
public abstract class RealmObject {
}
