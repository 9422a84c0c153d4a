// Part of the Firestore stand-in: turns app objects into stored document values and back, the way
// com.google.firebase.firestore's own mapper does for set() and toObject(): whole numbers are stored as Long, other
// numbers as Double, Date as Timestamp, enums by name; model classes map field by field, named by @PropertyName on
// the field, its getter or its setter, else by the field's own name.
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class DocumentMapper {
    private DocumentMapper() {}

    @SuppressWarnings("unchecked")
    static Map<String, Object> serializeDocument(Object value) {
        Object serialized = serialize(value);
        if (!(serialized instanceof Map)) throw new IllegalArgumentException("Invalid data. Data must be a Map or a custom object, but it was " + value);
        return (Map<String, Object>) serialized;
    }

    static Object serialize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Timestamp || value instanceof GeoPoint) return value;
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Enum) return ((Enum<?>) value).name();
        if (value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (!(entry.getKey() instanceof String)) throw new IllegalArgumentException("Maps with non-string keys are not supported");
                result.put((String) entry.getKey(), serialize(entry.getValue()));
            }
            return result;
        }
        if (value instanceof Collection) {
            List<Object> result = new ArrayList<>();
            for (Object element : (Collection<?>) value) result.add(serialize(element));
            return result;
        }
        if (value.getClass().isArray()) throw new IllegalArgumentException("Serializing Arrays is not supported, please use Lists instead");
        // A DocumentReference value also reaches this branch and is reflected field by field,
        // whereas Firestore stores it as a reference.
        Map<String, Object> result = new LinkedHashMap<>();
        try {
            // Reads every non-static, non-transient field, private ones too, and never calls
            // getters; Firestore's mapper uses only public fields and getters and honours
            // @Exclude, which is ignored here.
            for (Field field : fields(value.getClass())) result.put(name(field), serialize(field.get(value)));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> copy(Map<String, Object> stored) { return (Map<String, Object>) copy((Object) stored); }

    /** A copy of a stored value whose maps and lists the caller may change. */
    static Object copy(Object stored) {
        if (stored instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) stored).entrySet()) result.put((String) entry.getKey(), copy(entry.getValue()));
            return result;
        }
        if (stored instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) stored) result.add(copy(element));
            return result;
        }
        return stored;
    }

    static Object fieldValue(Map<String, Object> data, String fieldPath) {
        Object value = data;
        for (String segment : fieldPath.split("\\.")) {
            if (!(value instanceof Map)) return null;
            value = ((Map<?, ?>) value).get(segment);
        }
        return value;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T result = constructor.newInstance();
            // Keys in the data that match no field are dropped silently, without the warning
            // Firestore's mapper logs for them.
            for (Field field : fields(valueType)) {
                String name = name(field);
                if (!data.containsKey(name)) continue;
                Object value = deserialize(data.get(name), field.getGenericType(), name);
                if (value != null || !field.getType().isPrimitive()) field.set(result, value);
            }
            return result;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException("Could not deserialize object. Class " + valueType.getName() + " does not define a no-argument constructor.", e);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object of class " + valueType.getName(), e);
        }
    }

    private static Object deserialize(Object value, Type type, String name) {
        if (value == null) return null;
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = rawClass(type);
        if (raw == Object.class) return copy(value);
        if (value instanceof Number) {
            Number number = (Number) value;
            // A Long outside the int range is narrowed silently, for example 4294967297 becomes 1,
            // where Firestore's mapper throws a numeric-range error.
            if (raw == Integer.class || raw == int.class) return number.intValue();
            if (raw == Long.class || raw == long.class) return number.longValue();
            if (raw == Double.class || raw == double.class) return number.doubleValue();
            if (raw == Float.class || raw == float.class) return number.floatValue();
            if (raw == Number.class) return number;
        }
        if (raw == Boolean.class || raw == boolean.class) {
            if (value instanceof Boolean) return value;
        } else if (raw == Date.class && value instanceof Timestamp) {
            return ((Timestamp) value).toDate();
        } else if (raw.isEnum() && value instanceof String) {
            return enumValue(raw, (String) value);
        } else if (raw.isInstance(value) && !(value instanceof Map) && !(value instanceof List)) {
            return value;
        } else if (raw.isAssignableFrom(ArrayList.class) && value instanceof List) {
            List<Object> result = new ArrayList<>();
            for (Object element : (List<?>) value) result.add(deserialize(element, typeArgument(type, 0), name));
            return result;
        } else if (raw.isAssignableFrom(LinkedHashMap.class) && value instanceof Map) {
            Map<String, Object> result = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                result.put((String) entry.getKey(), deserialize(entry.getValue(), typeArgument(type, 1), name));
            }
            return result;
        } else if (value instanceof Map && !raw.isPrimitive() && !raw.getName().startsWith("java.")) {
            @SuppressWarnings("unchecked")
            Map<String, Object> map = (Map<String, Object>) value;
            return toObject(map, raw);
        }
        throw new RuntimeException("Could not deserialize object. Failed to convert value of type " + value.getClass().getName()
                + " to " + raw.getSimpleName() + " (found in field '" + name + "')");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object enumValue(Class<?> enumType, String name) {
        return Enum.valueOf((Class) enumType, name);
    }

    private static Class<?> rawClass(Type type) {
        if (type instanceof Class) return (Class<?>) type;
        if (type instanceof ParameterizedType) return rawClass(((ParameterizedType) type).getRawType());
        if (type instanceof WildcardType) return rawClass(((WildcardType) type).getUpperBounds()[0]);
        return Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    /** The instance fields of a class and its superclasses, accessible. */
    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        for (Class<?> current = type; current != null && current != Object.class; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic() || field.getName().contains("$")) continue;
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }

    private static String name(Field field) {
        PropertyName annotation = field.getAnnotation(PropertyName.class);
        if (annotation != null) return annotation.value();
        String name = field.getName();
        String capitalised = Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : field.getDeclaringClass().getDeclaredMethods()) {
            String methodName = method.getName();
            boolean accessor = (method.getParameterCount() == 0 && (methodName.equals("get" + capitalised) || methodName.equals("is" + capitalised) || methodName.equals(name)))
                    || (method.getParameterCount() == 1 && methodName.equals("set" + capitalised));
            PropertyName methodAnnotation = accessor ? method.getAnnotation(PropertyName.class) : null;
            if (methodAnnotation != null) return methodAnnotation.value();
        }
        return name;
    }
}
