/*
 * Declares an empty class with no fields or methods.
 */
package com.obrevia.util;

public class XmlParserHandler {
}
