/*
 * Moshi adapter that reads a JSON array into a Java array, primitive or object, and writes one
 * back, passing each element to the adapter for the component type. Moshi consults the factory
 * below for each requested type, and the factory builds this adapter only for array types.
 */
package json;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Converts arrays to JSON arrays containing their converted contents. This
 * supports both primitive and object arrays.
 */
public final class ArrayAdapter extends JsonAdapter<Object> {
    public static final Factory FACTORY = new Factory() {
        @Override
        @Nullable
        public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi moshi) {
            Type elementType = Types.arrayComponentType(type);
            // Returning null tells Moshi this factory does not handle the type, so non-arrays and
            // annotated array types fall through to other factories.
            if (elementType == null) return null;
            if (!annotations.isEmpty()) return null;
            Class<?> elementClass = Types.getRawType(elementType);
            JsonAdapter<Object> elementAdapter = moshi.adapter(elementType);
            // nullSafe maps a JSON null to a null array and back, so the methods below never
            // receive null.
            return new ArrayAdapter(elementClass, elementAdapter).nullSafe();
        }
    };

    public final Class<?> componentType;
    public final JsonAdapter<Object> elementAdapter;

    public ArrayAdapter(Class<?> componentType, JsonAdapter<Object> elementAdapter) {
        this.componentType = componentType;
        this.elementAdapter = elementAdapter;
    }

    @Override public Object fromJson(JsonReader reader) throws IOException {
        // Elements are buffered in a list because the array length is unknown until endArray.
        List<Object> list = new ArrayList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(elementAdapter.fromJson(reader));
        }
        reader.endArray();
        Object array = Array.newInstance(componentType, list.size());
        for (int i = 0; i < list.size(); i++) {
            // Array.set unwraps boxed values for primitive component types, so [1, 2] read for int
            // becomes int[]{1, 2}.
            Array.set(array, i, list.get(i));
        }
        return array;
    }

    @Override public void toJson(JsonWriter writer, Object value) throws IOException {
        writer.beginArray();
        for (int i = 0, size = Array.getLength(value); i < size; i++) {
            elementAdapter.toJson(writer, Array.get(value, i));
        }
        writer.endArray();
    }

    @Override public String toString() {
        return elementAdapter + ".array()";
    }
}
