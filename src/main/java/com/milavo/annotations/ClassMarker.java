package com.milavo.annotations;

/**
 * Marks a class of the shell's lookup tables.
 */
public @interface ClassMarker {
}
