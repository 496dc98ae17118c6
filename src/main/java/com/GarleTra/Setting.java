/*
 * Declares an empty class with no fields or methods.
 */
package com.GarleTra;

public class Setting {
}
