/*
 * Copies same-named fields from one object into another by reflection and converts each value to
 * the target field's type. copy walks the target's class chain, findField looks the name up along
 * the source's chain, and convertible filters both fields. convert then chooses list, transformer,
 * shared or new-bean handling. New beans are filled by calling copy again, so nested beans are
 * converted recursively. The registered transformers are a static list shared by every call.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ConvertRange;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.GenericType;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.NotConvert;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Copies fields by name between two beans, such as an app model and its MD twin. A field is taken
 * when the source has a non-null field of that name; list elements become instances of the
 * field's ListItemType, other beans of its GenericType or declared type, unless the value already
 * is one (then it is shared). Static and final fields, and those marked NotConvert for TO_BEAN or
 * TO_ALL on either side, are left alone.
 */
public final class BeanConvertor {

    /**
     * Checked in registration order, and the first transformer that matches a value wins.
     */
    private static final List<Transformer> TRANSFORMERS = new ArrayList<Transformer>();

    private BeanConvertor() {
    }

    /** Values of one transformer's types are converted through it. */
    public static void addTransformer(Transformer transformer) {
        TRANSFORMERS.add(transformer);
    }

    /** Fills target from source and returns target. */
    public static <T> T fromBean(Object source, T target) {
        copy(source, target);
        return target;
    }

    /** Fills target from source. */
    public static void toBean(Object source, Object target) {
        copy(source, target);
    }

    private static void copy(Object source, Object target) {
        if (source == null || target == null) {
            return;
        }
        // Superclass fields are filled too. A subclass field hiding one of the same name is looked
        // up by name, so both get the same source field.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field to : c.getDeclaredFields()) {
                Field from = findField(source.getClass(), to.getName());
                if (from == null || !convertible(to) || !convertible(from)) {
                    continue;
                }
                try {
                    from.setAccessible(true);
                    to.setAccessible(true);
                    Object value = convert(from.get(source), to);
                    // A null result leaves the target's current value, so null source fields never
                    // clear anything.
                    if (value != null) {
                        to.set(target, value);
                    }
                } catch (Exception e) {
                    // A value that does not fit the target field is left out.
                }
            }
        }
    }

    private static Field findField(Class<?> c, String name) {
        for (; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                // getDeclaredField finds private fields too, but only of this class, hence the
                // walk up.
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    private static boolean convertible(Field field) {
        int modifiers = field.getModifiers();
        if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
            return false;
        }
        NotConvert notConvert = field.getAnnotation(NotConvert.class);
        if (notConvert == null) {
            return true;
        }
        List<ConvertRange> ranges = Arrays.asList(notConvert.value());
        // A NotConvert that lists neither TO_BEAN nor TO_ALL does not stop the copy.
        return !ranges.contains(ConvertRange.TO_BEAN) && !ranges.contains(ConvertRange.TO_ALL);
    }

    private static Object convert(Object value, Field to) throws Exception {
        // Lists are rebuilt only when an ArrayList fits the target field, such as a List or
        // Collection field; other lists go through convertValue below. Example: source [a, null]
        // into a field with ListItemType gives [a bean of that type filled from a, null]. Without
        // ListItemType the items are copied as they are.
        if (value instanceof List && to.getType().isAssignableFrom(ArrayList.class)) {
            ListItemType itemType = to.getAnnotation(ListItemType.class);
            List<Object> list = new ArrayList<Object>();
            for (Object item : (List<?>) value) {
                list.add(itemType == null || item == null ? item : convertValue(item, itemType.instantiate()));
            }
            return list;
        }
        GenericType genericType = to.getAnnotation(GenericType.class);
        return convertValue(value, genericType == null ? to.getType() : genericType.instantiate());
    }

    /** value as an instance of type: transformed, itself, or a new bean filled from it; else null. */
    private static Object convertValue(Object value, Class<?> type) throws Exception {
        if (value == null) {
            return null;
        }
        for (Transformer t : TRANSFORMERS) {
            // Direction follows the value: a value of the deserialized type is serialized when the
            // field takes the serialized type, and the reverse.
            if (t.getDeserializedType().isInstance(value) && type.isAssignableFrom(t.getSerializedType())) {
                return t.serialize(value);
            }
            if (t.getSerializedType().isInstance(value) && type.isAssignableFrom(t.getDeserializedType())) {
                return t.deserialize(value);
            }
        }
        // For a primitive field the boxed value is returned unchecked; Field.set then unboxes it
        // or throws, and copy skips the field.
        if (type.isPrimitive() || type.isInstance(value)) {
            return value;
        }
        // These types are not built as beans with a no-arg constructor, so null leaves the target
        // field untouched.
        if (isValue(type) || type.isInterface() || Modifier.isAbstract(type.getModifiers())) {
            return null;
        }
        // Needs a no-arg constructor, and a private one is allowed. Without one this throws
        // NoSuchMethodException and copy skips the field.
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object bean = constructor.newInstance();
        copy(value, bean);
        return bean;
    }

    /** Primitives, enums and the java.* classes such as String are never built as beans. */
    private static boolean isValue(Class<?> type) {
        return type.isPrimitive() || type.isEnum() || type.getName().startsWith("java.");
    }
}
