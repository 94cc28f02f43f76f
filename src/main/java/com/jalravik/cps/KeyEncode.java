/*
 * Holds a key constant and an IV constant as static final strings.
 */
package com.jalravik.cps;

public class KeyEncode {
    public final static String PRIKREY = "REPLACE_WITH_24_CHAR_KEY";
    public final static String IV = "00000000";
}
