package com.taldeno.shared.generator;

/**
 * Each call is expected to build and return a new instance rather than reuse an earlier one.
 */
public interface Generator<T> {

    /**
     * Generate a random instance of the generated type.
     *
     * @return a new random instance.
     */
    public T generate();

}
