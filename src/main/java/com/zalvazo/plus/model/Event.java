package com.zalvazo.plus.model;

/**
 * EventBus payload: subscribers tell events apart by key and read value.
 */
public class Event<T> {
    public String key;
    public T value;

    public Event(String key, T value) {
        this.key = key;
        this.value = value;
    }
}
