/*
 * Holds one key/value pair of its b5_2 owner as a Map.Entry that sorts by its Comparable key.
 * Value changes pass through the owner's checkMutable. Equality and hashing follow the Map.Entry
 * contract, so this entry equals any other map's entry with the same key and value.
 */
package com.google.protobuf;

import java.util.Map;

public final class y4_2 implements Map.Entry, Comparable<y4_2> {
    final b5_2 this$0;
    private final Comparable<Object> key;
    private Object value;

    public y4_2(b5_2 owner, Map.Entry entry) {
        this(owner, entry.getKey(), entry.getValue());
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        return equals(this.key, entry.getKey()) && equals(this.value, entry.getValue());
    }

    @Override 
    public Object getValue() {
        return this.value;
    }

    @Override 
    public int hashCode() {
        int i;
        Comparable<Object> compar = this.key;
        int i2 = 0;
        if (compar == null) {
            i = 0;
        } else {
            i = compar.hashCode();
        }
        Object obj = this.value;
        if (obj != null) {
            i2 = obj.hashCode();
        }
        // The key hash is XORed with the value hash, with null counting as 0; a key hash of 6 and
        // a value hash of 3 give 5.
        return i ^ i2;
    }

    @Override
    public Object setValue(Object value) {
        // The check comes before the write, so if the owner throws, the old value stays in place.
        this.this$0.checkMutable();
        Object obj = this.value;
        this.value = value;
        return obj;
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }

    public y4_2(b5_2 owner, Comparable key, Object value) {
        this.this$0 = owner;
        this.key = key;
        this.value = value;
    }

    @Override 
    public int compareTo(y4_2 other) {
        // Orders by key alone and calls compareTo on it, so sorted entries need non-null keys; two
        // entries with equal keys compare as 0 even when equals is false.
        return (getKey()).compareTo(other.getKey());
    }

    @Override
    public Comparable<Object> getKey() {
        return this.key;
    }

    private boolean equals(Object o1, Object o2) {
        if (o1 == null) {
            return o2 == null;
        }
        return o1.equals(o2);
    }
}
