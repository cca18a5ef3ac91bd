/*
 * An empty class with no fields or methods, so instances carry no state and use Object's equals,
 * hashCode and toString.
 */
package com.domain.model;

public class TipoCertificado {
}
