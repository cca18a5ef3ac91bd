/*
 * An empty Serializable class, so its instances carry no data.
 */
package com.domain.model;

import java.io.Serializable;

public class DatosBoletaRPV implements Serializable {
}
