// Stand-in for Realm's RealmQuery: filters the stored objects of one class by field values.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/** Conditions are read from the fields by reflection when findAll or findFirst runs. */
public class RealmQuery<E extends RealmObject> {
    private final Class<E> clazz;
    private final List<String> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();

    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return condition(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return condition(field, value);
    }

    /**
     * Each call builds a fixed snapshot of the stored objects that match at that moment, unlike
     * Realm, whose RealmResults stay live and reflect later writes.
     */
    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (E object : Realm.objects(clazz)) {
            if (matches(object)) {
                matches.add(object);
            }
        }
        return new RealmResults<>(matches);
    }

    /** The first match, or null when none. */
    public E findFirst() {
        List<E> all = findAll();
        return all.isEmpty() ? null : all.get(0);
    }

    private RealmQuery<E> condition(String field, Object value) {
        fieldOf(field);
        fields.add(field);
        values.add(value);
        return this;
    }

    private boolean matches(E object) {
        try {
            for (int i = 0; i < fields.size(); i++) {
                Object actual = fieldOf(fields.get(i)).get(object);
                Object wanted = values.get(i);
                boolean same = actual instanceof Number && wanted instanceof Number
                        ? ((Number) actual).doubleValue() == ((Number) wanted).doubleValue()
                        : Objects.equals(actual, wanted);
                if (!same) {
                    return false;
                }
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private Field fieldOf(String name) {
        for (Class<?> k = clazz; k != null; k = k.getSuperclass()) {
            try {
                Field field = k.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("No field '" + name + "' in " + clazz.getName());
    }
}
