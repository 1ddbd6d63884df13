// Stand-in for Realm: an in-memory object store shared by every instance in the process.
package io.realm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Objects are kept by reference, per class, in one static map, so they outlive any instance.
 * Writes (createObject, delete) must come between beginTransaction and commitTransaction.
 */
public final class Realm {
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean inTransaction;
    private boolean closed;

    private Realm() {
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public void beginTransaction() {
        checkOpen();
        inTransaction = true;
    }

    public void commitTransaction() {
        checkInTransaction();
        inTransaction = false;
    }

    /** Makes an object with the class's no-argument constructor and stores it. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkInTransaction();
        E object = newInstance(clazz);
        synchronized (STORE) {
            STORE.computeIfAbsent(clazz, k -> new ArrayList<>()).add(object);
        }
        return object;
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmObject> clazz) {
        checkInTransaction();
        synchronized (STORE) {
            STORE.remove(clazz);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz);
    }

    /** Copies of the objects, field by field, detached from the store. */
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            @SuppressWarnings("unchecked")
            E copy = (E) newInstance(object.getClass());
            try {
                for (Class<?> k = object.getClass(); k != RealmObject.class;
                        k = k.getSuperclass()) {
                    for (Field field : k.getDeclaredFields()) {
                        if (!Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            field.set(copy, field.get(object));
                        }
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            copies.add(copy);
        }
        return copies;
    }

    public void close() {
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    /** The stored objects of the class, in the order they were created. */
    static <E extends RealmObject> List<E> objects(Class<E> clazz) {
        List<E> out = new ArrayList<>();
        synchronized (STORE) {
            for (RealmObject object : STORE.getOrDefault(clazz, new ArrayList<>())) {
                out.add(clazz.cast(object));
            }
        }
        return out;
    }

    static void remove(RealmObject object) {
        synchronized (STORE) {
            List<RealmObject> list = STORE.get(object.getClass());
            if (list != null) {
                list.removeIf(o -> o == object);
            }
        }
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed");
        }
    }

    private void checkInTransaction() {
        if (!inTransaction) {
            throw new IllegalStateException("Not in a transaction: call beginTransaction first");
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(clazz.getName() + " has no no-arg constructor", e);
        }
    }
}
