// Stand-in for the Restring library (not served): the plural categories of a quantity string.
package dev.b3nedikt.restring;

public enum PluralKeyword { ZERO, ONE, TWO, FEW, MANY, OTHER }
