/*
 * Value type that pairs a field name with a map of properties keyed by class. Equality and
 * hashCode both use the name and the whole map, so descriptors with the same name but different
 * properties are unequal. toString prints only the map's values.
 */
package data.descriptor;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;
    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties){
        this.name = name;
        this.properties =  properties;
    }

    /**
     * Builds a descriptor with an empty, immutable property map. The name must be non-null,
     * because equals and hashCode call methods on it.
     */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof FieldDescriptor)) {
            return false;
        }

        FieldDescriptor other = (FieldDescriptor) obj;
        return name.equals(other.name) && properties.equals(other.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("FieldDescriptor{");
        sb.append("name=").append(name);
        // Only the values are printed; the class keys are left out.
        sb.append(", properties=").append(properties.values());
        sb.append("}");
        return sb.toString();
    }
}
