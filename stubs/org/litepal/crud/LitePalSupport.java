package org.litepal.crud;

/** Stand-in for LitePal's model base: a subclass is a table named after it, its fields the columns. */
public abstract class LitePalSupport {
}
