package com.domain.model;

/**
 * Modelo para saber número que tiene la partida
 */
public class NumberPartidaRegistry {
}
