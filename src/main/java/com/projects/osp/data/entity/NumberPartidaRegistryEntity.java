/*
 * Declares a class with no fields or methods, only the implicit no-argument constructor.
 */
package com.projects.osp.data.entity;

public class NumberPartidaRegistryEntity {
}
