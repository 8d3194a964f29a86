/*
 * Integer ids for bindable variables; device identifies the item binding's device variable.
 */
package com.quararex.bluetooth;

public class BR {
  public static final int _all = 0;

  public static final int device = 1;
}
