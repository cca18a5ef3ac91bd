/*
 * An empty Serializable class, with no fields or methods of its own.
 */
package com.domain.model;

import java.io.Serializable;

public class ListPartGravVigente implements Serializable {
}
