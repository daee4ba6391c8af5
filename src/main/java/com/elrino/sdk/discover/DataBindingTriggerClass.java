/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.elrino.sdk.discover;

public class DataBindingTriggerClass {
}
