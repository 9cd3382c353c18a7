/*
 * Declares a byte-at-a-time cipher: the single-byte calls take and return an int, and transform
 * works on a slice of an array in place.
 */
package com.tnkfactory.framework.crypto;

/**
 * A cipher that turns a stream one byte at a time; initialize sets it up from its key.
 */
public interface StreamCipher {

    int processByte(int in);

    int processByteAgain(int in);

    /** Ciphers len bytes of in from inOff, in place. */
    void transform(byte[] in, int inOff, int len);

    StreamCipher initialize();
}
