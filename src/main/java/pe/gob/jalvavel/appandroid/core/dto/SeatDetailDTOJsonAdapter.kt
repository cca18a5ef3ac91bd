package pe.gob.jalvavel.appandroid.core.dto

import k7.JsonAdapter
import k7.JsonReader
import k7.JsonWriter
import k7.Moshi

class SeatDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SeatDetailDTO>() {
  /**
   * Positions in this list are the indices matched in fromJson. Reordering, inserting or removing
   * a name without renumbering the when branches assigns values to the wrong properties. The JSON
   * name "in_sele" feeds the property inSele.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codigoSede", "numPlaca",
      "nsAsiento", "desAsiento", "anioTitulo", "numTitulo", "nsActo", "codigoConcepto",
      "descripcionConcepto", "codigoActo", "descriActo", "codigoRegi", "registrador", "numPartida",
      "codigoEmpleado", "codigoEmpleadoOrig", "nsEmpleadoOrig", "codigoRegiOrig", "codigoSedeOrig",
      "numPlacaAnte", "fgExonPub", "fgExonPub1", "fgMandJud", "idLavaActi", "idImagAsiento",
      "numPagina", "fgExonPub2", "in_sele", "sede", "fechaInscripcion", "desActo", "flagExonerado",
      "paginas", "detalle", "nuPaginasCantidad", "nuSecu")

  /**
   * One String adapter serves every property, since all 36 are typed String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "codigoSede")

  
  /**
   * Reads one object. Every key is optional, so an absent key leaves its property null. When a key
   * repeats, the later value overwrites the earlier one.
   */
  override fun fromJson(reader: JsonReader): SeatDetailDTO {
    var codigoSede: String? = null
    var numPlaca: String? = null
    var nsAsiento: String? = null
    var desAsiento: String? = null
    var anioTitulo: String? = null
    var numTitulo: String? = null
    var nsActo: String? = null
    var codigoConcepto: String? = null
    var descripcionConcepto: String? = null
    var codigoActo: String? = null
    var descriActo: String? = null
    var codigoRegi: String? = null
    var registrador: String? = null
    var numPartida: String? = null
    var codigoEmpleado: String? = null
    var codigoEmpleadoOrig: String? = null
    var nsEmpleadoOrig: String? = null
    var codigoRegiOrig: String? = null
    var codigoSedeOrig: String? = null
    var numPlacaAnte: String? = null
    var fgExonPub: String? = null
    var fgExonPub1: String? = null
    var fgMandJud: String? = null
    var idLavaActi: String? = null
    var idImagAsiento: String? = null
    var numPagina: String? = null
    var fgExonPub2: String? = null
    var inSele: String? = null
    var sede: String? = null
    var fechaInscripcion: String? = null
    var desActo: String? = null
    var flagExonerado: String? = null
    var paginas: String? = null
    var detalle: String? = null
    var nuPaginasCantidad: String? = null
    var nuSecu: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any name not
      // listed.
      when (reader.selectName(options)) {
        0 -> codigoSede = stringAdapter.fromJson(reader)
        1 -> numPlaca = stringAdapter.fromJson(reader)
        2 -> nsAsiento = stringAdapter.fromJson(reader)
        3 -> desAsiento = stringAdapter.fromJson(reader)
        4 -> anioTitulo = stringAdapter.fromJson(reader)
        5 -> numTitulo = stringAdapter.fromJson(reader)
        6 -> nsActo = stringAdapter.fromJson(reader)
        7 -> codigoConcepto = stringAdapter.fromJson(reader)
        8 -> descripcionConcepto = stringAdapter.fromJson(reader)
        9 -> codigoActo = stringAdapter.fromJson(reader)
        10 -> descriActo = stringAdapter.fromJson(reader)
        11 -> codigoRegi = stringAdapter.fromJson(reader)
        12 -> registrador = stringAdapter.fromJson(reader)
        13 -> numPartida = stringAdapter.fromJson(reader)
        14 -> codigoEmpleado = stringAdapter.fromJson(reader)
        15 -> codigoEmpleadoOrig = stringAdapter.fromJson(reader)
        16 -> nsEmpleadoOrig = stringAdapter.fromJson(reader)
        17 -> codigoRegiOrig = stringAdapter.fromJson(reader)
        18 -> codigoSedeOrig = stringAdapter.fromJson(reader)
        19 -> numPlacaAnte = stringAdapter.fromJson(reader)
        20 -> fgExonPub = stringAdapter.fromJson(reader)
        21 -> fgExonPub1 = stringAdapter.fromJson(reader)
        22 -> fgMandJud = stringAdapter.fromJson(reader)
        23 -> idLavaActi = stringAdapter.fromJson(reader)
        24 -> idImagAsiento = stringAdapter.fromJson(reader)
        25 -> numPagina = stringAdapter.fromJson(reader)
        26 -> fgExonPub2 = stringAdapter.fromJson(reader)
        27 -> inSele = stringAdapter.fromJson(reader)
        28 -> sede = stringAdapter.fromJson(reader)
        29 -> fechaInscripcion = stringAdapter.fromJson(reader)
        30 -> desActo = stringAdapter.fromJson(reader)
        31 -> flagExonerado = stringAdapter.fromJson(reader)
        32 -> paginas = stringAdapter.fromJson(reader)
        33 -> detalle = stringAdapter.fromJson(reader)
        34 -> nuPaginasCantidad = stringAdapter.fromJson(reader)
        35 -> nuSecu = stringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be consumed, or the next selectName would read the
          // leftover value as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Built only after the whole object is consumed, so key order in the input has no effect.
    return SeatDetailDTO(
        codigoSede = codigoSede,
        numPlaca = numPlaca,
        nsAsiento = nsAsiento,
        desAsiento = desAsiento,
        anioTitulo = anioTitulo,
        numTitulo = numTitulo,
        nsActo = nsActo,
        codigoConcepto = codigoConcepto,
        descripcionConcepto = descripcionConcepto,
        codigoActo = codigoActo,
        descriActo = descriActo,
        codigoRegi = codigoRegi,
        registrador = registrador,
        numPartida = numPartida,
        codigoEmpleado = codigoEmpleado,
        codigoEmpleadoOrig = codigoEmpleadoOrig,
        nsEmpleadoOrig = nsEmpleadoOrig,
        codigoRegiOrig = codigoRegiOrig,
        codigoSedeOrig = codigoSedeOrig,
        numPlacaAnte = numPlacaAnte,
        fgExonPub = fgExonPub,
        fgExonPub1 = fgExonPub1,
        fgMandJud = fgMandJud,
        idLavaActi = idLavaActi,
        idImagAsiento = idImagAsiento,
        numPagina = numPagina,
        fgExonPub2 = fgExonPub2,
        inSele = inSele,
        sede = sede,
        fechaInscripcion = fechaInscripcion,
        desActo = desActo,
        flagExonerado = flagExonerado,
        paginas = paginas,
        detalle = detalle,
        nuPaginasCantidad = nuPaginasCantidad,
        nuSecu = nuSecu
    )
  }

  
  /**
   * Writes all 36 names in a fixed order. Whether null properties appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: SeatDetailDTO?) {
    // A null value throws instead of writing JSON null, so callers writing nullable values must
    // use nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codigoSede")
    stringAdapter.toJson(writer, value.codigoSede)
    writer.name("numPlaca")
    stringAdapter.toJson(writer, value.numPlaca)
    writer.name("nsAsiento")
    stringAdapter.toJson(writer, value.nsAsiento)
    writer.name("desAsiento")
    stringAdapter.toJson(writer, value.desAsiento)
    writer.name("anioTitulo")
    stringAdapter.toJson(writer, value.anioTitulo)
    writer.name("numTitulo")
    stringAdapter.toJson(writer, value.numTitulo)
    writer.name("nsActo")
    stringAdapter.toJson(writer, value.nsActo)
    writer.name("codigoConcepto")
    stringAdapter.toJson(writer, value.codigoConcepto)
    writer.name("descripcionConcepto")
    stringAdapter.toJson(writer, value.descripcionConcepto)
    writer.name("codigoActo")
    stringAdapter.toJson(writer, value.codigoActo)
    writer.name("descriActo")
    stringAdapter.toJson(writer, value.descriActo)
    writer.name("codigoRegi")
    stringAdapter.toJson(writer, value.codigoRegi)
    writer.name("registrador")
    stringAdapter.toJson(writer, value.registrador)
    writer.name("numPartida")
    stringAdapter.toJson(writer, value.numPartida)
    writer.name("codigoEmpleado")
    stringAdapter.toJson(writer, value.codigoEmpleado)
    writer.name("codigoEmpleadoOrig")
    stringAdapter.toJson(writer, value.codigoEmpleadoOrig)
    writer.name("nsEmpleadoOrig")
    stringAdapter.toJson(writer, value.nsEmpleadoOrig)
    writer.name("codigoRegiOrig")
    stringAdapter.toJson(writer, value.codigoRegiOrig)
    writer.name("codigoSedeOrig")
    stringAdapter.toJson(writer, value.codigoSedeOrig)
    writer.name("numPlacaAnte")
    stringAdapter.toJson(writer, value.numPlacaAnte)
    writer.name("fgExonPub")
    stringAdapter.toJson(writer, value.fgExonPub)
    writer.name("fgExonPub1")
    stringAdapter.toJson(writer, value.fgExonPub1)
    writer.name("fgMandJud")
    stringAdapter.toJson(writer, value.fgMandJud)
    writer.name("idLavaActi")
    stringAdapter.toJson(writer, value.idLavaActi)
    writer.name("idImagAsiento")
    stringAdapter.toJson(writer, value.idImagAsiento)
    writer.name("numPagina")
    stringAdapter.toJson(writer, value.numPagina)
    writer.name("fgExonPub2")
    stringAdapter.toJson(writer, value.fgExonPub2)
    // The JSON name differs from the property name inSele. It must match the "in_sele" entry in
    // options to round-trip.
    writer.name("in_sele")
    stringAdapter.toJson(writer, value.inSele)
    writer.name("sede")
    stringAdapter.toJson(writer, value.sede)
    writer.name("fechaInscripcion")
    stringAdapter.toJson(writer, value.fechaInscripcion)
    writer.name("desActo")
    stringAdapter.toJson(writer, value.desActo)
    writer.name("flagExonerado")
    stringAdapter.toJson(writer, value.flagExonerado)
    writer.name("paginas")
    stringAdapter.toJson(writer, value.paginas)
    writer.name("detalle")
    stringAdapter.toJson(writer, value.detalle)
    writer.name("nuPaginasCantidad")
    stringAdapter.toJson(writer, value.nuPaginasCantidad)
    writer.name("nuSecu")
    stringAdapter.toJson(writer, value.nuSecu)
    writer.endObject()
  }

  /**
   * Capacity 35 is the exact length: 21 for "GeneratedJsonAdapter(", 13 for "SeatDetailDTO" and 1
   * for ')'.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SeatDetailDTO").append(')')
  }
}
