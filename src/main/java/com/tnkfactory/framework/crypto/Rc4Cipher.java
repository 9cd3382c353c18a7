/*
 * Implements an RC4-style stream cipher over a 256-entry permutation. initialize resets the
 * counters and runs the key schedule; processByte, processByteAgain and transform then share i, j
 * and state, each consuming one keystream byte per input byte. initialize must run first, and
 * running it again restarts the stream, so transforming the same data twice from fresh
 * initializations restores it.
 */
package com.tnkfactory.framework.crypto;

public class Rc4Cipher implements StreamCipher {
	
	private byte[] key = null;
	
	public Rc4Cipher(byte[] key) {
		this.key = key;
	}
	
	private final int toUnsigned(byte value) {
		int iValue = value;
		return (iValue < 0 ? iValue + 256 : iValue);
	}
	
    private final void swap(int[] array, int i, int j) {

        int t = array[i];
        array[i] = array[j];
        array[j] = t;

        return;
    }

    private int[] state = new int[256];
    private int i = 0;
    private int j = 0;
    
	@Override
	public int processByte(int in) {
        i = (i+1) & 0xff;
        j = (j + state[i]) & 0xff;

        // swap bytes at i and j
        swap(state, i, j);
        
        int index = (state[i] + state[j]) & 0xff;
        
        return in ^ (byte) state[index];
	}
	
	@Override
	public int processByteAgain(int in) {
        // Identical step to processByte, so each call to either one consumes a keystream byte;
        // calling both for one input byte advances the stream twice.
        i = (i+1) & 0xff;
        j = (j + state[i]) & 0xff;

        // swap bytes at i and j
        swap(state, i, j);
        
        int index = (state[i] + state[j]) & 0xff;
        
        return in ^ (byte) state[index];
	}

	@Override
	public void transform(byte[] in, int inOff, int len) {
		
        byte x;

        for (int yy = 0; yy < len; yy++) {
            i = (i+1) & 0xff;
            j = (j + state[i]) & 0xff;

            // swap bytes at i and j
            swap(state, i, j);

            int index = (state[i] + state[j]) & 0xff;

            x = in[inOff + yy];
            x ^= (byte) state[index];
            in[inOff + yy] = x;
        }
    }
	
	@Override
	public StreamCipher initialize() {
        int init_i = 0;
        int init_j = 0;

        this.i = 0;
        this.j = 0;
        
        // Only keys of 1 to 32 bytes pass; a bad key throws after i and j are already reset but
        // before state is rebuilt.
        if (this.key.length < 1 || this.key.length > 32) {
            throw new IllegalArgumentException(
                    "number of bytes must be between 1 and 32");
        }
        
        for (int index = 0; index < state.length; index++) {
            state[index] = index;
        }

        int init_j2 = 0;
        for (; init_i < state.length; init_i++) {

            // Key bytes are read as 0..255 via toUnsigned, and init_j cycles through the key, so a
            // 3-byte key is used at positions 0, 1, 2, 0, 1 and so on.
            init_j2 = (toUnsigned(key[init_j]) + state[init_i] + init_j2)
                    % state.length;

            // swap bytes
            swap(state, init_i, init_j2);

            init_j = (init_j + 1) % key.length;
        }
        return this;

	}

}
