// Stand-in for Realm's io.realm.RealmQuery: filters and sorts the store's objects by field name.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;

public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<E>> filters = new ArrayList<>();
    private Comparator<E> order;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    private Object value(E object, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(object);
        } catch (ReflectiveOperationException e) {
            // Unknown fields fail only when the query runs; Realm's RealmQuery throws
            // IllegalArgumentException as the condition is added.
            throw new IllegalArgumentException(fieldName, e);
        }
    }

    public RealmQuery<E> equalTo(String fieldName, Object value) {
        // Objects.equals means an Integer never matches a long field, which Realm's numeric
        // equalTo does match.
        filters.add(o -> Objects.equals(value(o, fieldName), value));
        return this;
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        filters.add(o -> ((Number) value(o, fieldName)).longValue() > value);
        return this;
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        filters.add(o -> {
            Object field = value(o, fieldName);
            if (field == null) {
                return false;
            }
            return casing == Case.INSENSITIVE
                    ? field.toString().toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT))
                    : field.toString().contains(value);
        });
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String fieldName, Sort sort) {
        Comparator<E> comparator = Comparator.comparing(o -> (Comparable<Object>) value(o, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sort == Sort.ASCENDING ? comparator : comparator.reversed();
        return this;
    }

    List<E> run() {
        List<E> rows = new ArrayList<>();
        for (E row : realm.table(clazz)) {
            if (filters.stream().allMatch(f -> f.test(row))) {
                rows.add(row);
            }
        }
        if (order != null) {
            rows.sort(order);
        }
        return rows;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, this);
    }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
