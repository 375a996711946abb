// Stand-in for Realm's io.realm.Realm: one in-memory store shared by the process. Asynchronous
// transactions run on the caller's looper after the caller returns, then call onSuccess there.
// insert() inside executeTransaction is the way in for the loading screens that are not here.
package io.realm;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static final Realm INSTANCE = new Realm();
    private final Map<Class<?>, List<Object>> tables = new HashMap<>();
    /**
     * Raised by each committed transaction; results re-run their query when it moved.
     */
    int version;

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    public static Realm getDefaultInstance() {
        // One instance is shared by every thread, unlike Realm, whose getDefaultInstance gives a
        // per-thread, reference-counted instance that must be closed.
        return INSTANCE;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    <E> List<E> table(Class<E> clazz) {
        List<E> rows = new ArrayList<>();
        for (Object row : tables.getOrDefault(clazz, new ArrayList<>())) {
            rows.add(clazz.cast(row));
        }
        return rows;
    }

    /**
     * No open transaction is required here, whereas Realm throws IllegalStateException when insert
     * runs outside one.
     */
    public void insert(Collection<? extends RealmObject> objects) {
        for (RealmObject object : objects) {
            tables.computeIfAbsent(object.getClass(), c -> new ArrayList<>()).add(object);
        }
    }

    public void deleteAll() {
        tables.clear();
    }

    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
        version++;
    }

    public void executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        new Handler(Looper.myLooper()).post(() -> {
            executeTransaction(transaction);
            onSuccess.onSuccess();
        });
    }
}
