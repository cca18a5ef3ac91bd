/*
 * Reads and writes SeatDetailDTO as a flat JSON object of 36 string fields through Moshi. fromJson
 * matches each key against options by position, keeps the value in a local and builds the DTO only
 * once the object is closed. toJson emits the same keys from the DTO's properties in the same
 * order. The JSON keys in options differ from the DTO's property names, so the when branches in
 * fromJson and the name calls in toJson must agree for a value to survive a write followed by a
 * read.
 */
package pe.gob.jalvavel.appandroid.core.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Uses the Moshi instance only during construction, to fetch the String adapter. After that it
 * holds two read-only fields and keeps no state between calls, because fromJson works only on
 * locals.
 */
class SeatDetailDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SeatDetailDTO>() {
  /**
   * Positions in this list are the indices matched in fromJson. Reordering, inserting or removing
   * a name without renumbering the when branches assigns values to the wrong properties. The JSON
   * name "in_sele" feeds the property selected.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("codigoSede", "numPlaca",
      "nsAsiento", "desAsiento", "anioTitulo", "numTitulo", "nsActo", "codigoConcepto",
      "descripcionConcepto", "codigoActo", "descriActo", "codigoRegi", "registrador", "numPartida",
      "codigoEmpleado", "codigoEmpleadoOrig", "nsEmpleadoOrig", "codigoRegiOrig", "codigoSedeOrig",
      "numPlacaAnte", "fgExonPub", "fgExonPub1", "fgMandJud", "idLavaActi", "idImagAsiento",
      "numPagina", "fgExonPub2", "in_sele", "sede", "fechaInscripcion", "desActo", "flagExonerado",
      "paginas", "detalle", "nuPaginasCantidad", "nuSecu")

  /**
   * One String adapter serves all 36 fields, so every value must be a JSON string, number or null.
   * The name passed only labels the field in Moshi's lookup error messages. Reading goes through
   * JsonReader.nextString, so a number is kept as its text, and an object, array or boolean value
   * throws JsonDataException.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "codigoSede")

  
  /**
   * Expects the reader to be at a JSON object and consumes all of it. No key is required, so an
   * empty object {} yields a DTO with all 36 properties null rather than an error.
   */
  override fun fromJson(reader: JsonReader): SeatDetailDTO {
    // Each local starts null and is overwritten on every occurrence of its key, so if a key
    // appears twice the later value wins.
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
      // selectName returns the key's index in options, for example 35 for nuSecu and 27 for
      // in_sele, or -1 for a key not listed. The branches cover every index from 0 to 35 plus -1,
      // so every possible result is handled.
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
        // Example: {"numPagina": 3} arrives as a number and is stored here as the string "3".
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
          // selectName does not consume a name it fails to match, so skipName must come first.
          // skipValue then discards the whole value, including nested objects or arrays. If the
          // reader is set to fail on unknown names, these calls throw JsonDataException instead.
          reader.skipValue()
        }
      }
    }
    // Must follow the loop so the object is fully consumed and a caller can go on with the next
    // token of an enclosing array or object.
    reader.endObject()
    // Named arguments tie each local to its property, so constructor parameter order does not
    // matter. The pairing of JSON key to property, such as numPartida to entryNumber, is set only
    // by which local each when branch fills.
    return SeatDetailDTO(
        sedeCode = codigoSede,
        plateNumber = numPlaca,
        seatNumber = nsAsiento,
        seatDescription = desAsiento,
        titleYear = anioTitulo,
        titleNumber = numTitulo,
        actNumber = nsActo,
        conceptCode = codigoConcepto,
        conceptDescription = descripcionConcepto,
        actCode = codigoActo,
        actDescription = descriActo,
        registryCode = codigoRegi,
        registrar = registrador,
        entryNumber = numPartida,
        employeeCode = codigoEmpleado,
        originalEmployeeCode = codigoEmpleadoOrig,
        originalEmployeeNumber = nsEmpleadoOrig,
        originalRegistryCode = codigoRegiOrig,
        originalSedeCode = codigoSedeOrig,
        previousPlateNumber = numPlacaAnte,
        publicExemptFlag = fgExonPub,
        publicExemptFlag1 = fgExonPub1,
        judicialMandateFlag = fgMandJud,
        washingActId = idLavaActi,
        seatImageId = idImagAsiento,
        pageNumber = numPagina,
        publicExemptFlag2 = fgExonPub2,
        selected = inSele,
        registryOffice = sede,
        inscriptionDate = fechaInscripcion,
        actDetail = desActo,
        exemptFlag = flagExonerado,
        pages = paginas,
        detail = detalle,
        pageCount = nuPaginasCantidad,
        sequenceNumber = nuSecu
    )
  }

  
  /**
   * Writes all 36 keys in options order. With serializeNulls off, which is Moshi's default,
   * writing a null value drops the pending name. A DTO with only sedeCode set to "X" therefore
   * produces {"codigoSede":"X"} alone.
   */
  override fun toJson(writer: JsonWriter, value: SeatDetailDTO?) {
    // A null DTO is rejected rather than written as JSON null. Callers that need null output must
    // use the nullSafe() wrapper named in the message.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("codigoSede")
    stringAdapter.toJson(writer, value.sedeCode)
    writer.name("numPlaca")
    stringAdapter.toJson(writer, value.plateNumber)
    writer.name("nsAsiento")
    stringAdapter.toJson(writer, value.seatNumber)
    writer.name("desAsiento")
    stringAdapter.toJson(writer, value.seatDescription)
    writer.name("anioTitulo")
    stringAdapter.toJson(writer, value.titleYear)
    writer.name("numTitulo")
    stringAdapter.toJson(writer, value.titleNumber)
    writer.name("nsActo")
    stringAdapter.toJson(writer, value.actNumber)
    writer.name("codigoConcepto")
    stringAdapter.toJson(writer, value.conceptCode)
    writer.name("descripcionConcepto")
    stringAdapter.toJson(writer, value.conceptDescription)
    writer.name("codigoActo")
    stringAdapter.toJson(writer, value.actCode)
    writer.name("descriActo")
    stringAdapter.toJson(writer, value.actDescription)
    writer.name("codigoRegi")
    stringAdapter.toJson(writer, value.registryCode)
    writer.name("registrador")
    stringAdapter.toJson(writer, value.registrar)
    writer.name("numPartida")
    stringAdapter.toJson(writer, value.entryNumber)
    writer.name("codigoEmpleado")
    stringAdapter.toJson(writer, value.employeeCode)
    writer.name("codigoEmpleadoOrig")
    stringAdapter.toJson(writer, value.originalEmployeeCode)
    writer.name("nsEmpleadoOrig")
    stringAdapter.toJson(writer, value.originalEmployeeNumber)
    writer.name("codigoRegiOrig")
    stringAdapter.toJson(writer, value.originalRegistryCode)
    writer.name("codigoSedeOrig")
    stringAdapter.toJson(writer, value.originalSedeCode)
    writer.name("numPlacaAnte")
    stringAdapter.toJson(writer, value.previousPlateNumber)
    writer.name("fgExonPub")
    stringAdapter.toJson(writer, value.publicExemptFlag)
    writer.name("fgExonPub1")
    stringAdapter.toJson(writer, value.publicExemptFlag1)
    writer.name("fgMandJud")
    stringAdapter.toJson(writer, value.judicialMandateFlag)
    writer.name("idLavaActi")
    stringAdapter.toJson(writer, value.washingActId)
    writer.name("idImagAsiento")
    stringAdapter.toJson(writer, value.seatImageId)
    writer.name("numPagina")
    stringAdapter.toJson(writer, value.pageNumber)
    writer.name("fgExonPub2")
    stringAdapter.toJson(writer, value.publicExemptFlag2)
    // The JSON name differs from the property name selected. It must match the "in_sele" entry in
    // options to round-trip.
    writer.name("in_sele")
    stringAdapter.toJson(writer, value.selected)
    writer.name("sede")
    stringAdapter.toJson(writer, value.registryOffice)
    writer.name("fechaInscripcion")
    stringAdapter.toJson(writer, value.inscriptionDate)
    writer.name("desActo")
    stringAdapter.toJson(writer, value.actDetail)
    writer.name("flagExonerado")
    stringAdapter.toJson(writer, value.exemptFlag)
    writer.name("paginas")
    stringAdapter.toJson(writer, value.pages)
    writer.name("detalle")
    stringAdapter.toJson(writer, value.detail)
    writer.name("nuPaginasCantidad")
    stringAdapter.toJson(writer, value.pageCount)
    writer.name("nuSecu")
    stringAdapter.toJson(writer, value.sequenceNumber)
    writer.endObject()
  }

  /**
   * The initial capacity of 35 equals the length of the result: a 21-character prefix, 13
   * characters for SeatDetailDTO and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("SeatDetailDTO").append(')')
  }
}
