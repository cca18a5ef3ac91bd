/*
 * Serializable pair of an area string and a list of schedule strings.
 */
package pe.gob.jalvavel.appandroid.model;

import java.io.Serializable;
import java.util.ArrayList;

public class Attention implements Serializable{
    public String area;
    public ArrayList<String> schedules;
}
