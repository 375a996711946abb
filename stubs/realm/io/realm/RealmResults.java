// Stand-in for Realm's io.realm.RealmResults: a live list that re-runs its query after each
// committed transaction, as Realm's results follow the store.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Only get and size are offered here; Realm's RealmResults also has where, sort and
 * deleteAllFromRealm.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {
    private final Realm realm;
    private final RealmQuery<E> query;
    private List<E> rows;
    private int version = -1;

    RealmResults(Realm realm, RealmQuery<E> query) {
        this.realm = realm;
        this.query = query;
    }

    private List<E> rows() {
        if (version != realm.version) {
            rows = query.run();
            version = realm.version;
        }
        return rows;
    }

    @Override
    public E get(int index) {
        return rows().get(index);
    }

    @Override
    public int size() {
        return rows().size();
    }
}
