/*
 * Declares an empty public class holding no fields, constructors or methods.
 */
package com.quararex.bluetooth;

public class DataBindingTriggerClass {
}
