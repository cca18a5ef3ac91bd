package pe.gob.jalvavel.appandroid.data.tive.request

import k7.a0_2
import k7.o_2
import k7.t_2
import k7.x_2
import l7.b_2

import java.lang.reflect.Constructor

/**
 * Seven fields are required. Only oficina may be absent, and then it takes its declared default.
 */
class IxmeRixRequestJsonAdapter(
    moshi: a0_2
) : o_2<IxmeRixRequest>() {

    /**
     * Positions here must match the branch numbers in b, or values land in the wrong fields.
     */
    private val options: t_2.a_2 =
        t_2.a_2.a(
            "codigoZona",
            "codigoOficina",
            "anioTitulo",
            "numeroTitulo",
            "numeroPlaca",
            "codigoVerificacion",
            "tipo",
            "oficina"
        )

    private val stringAdapter: o_2<String> = moshi.b(String::class.java, emptySet(), "codigoZona")

    /**
     * The default-argument constructor is looked up by reflection the first time it is needed and
     * then reused. Concurrent first calls may each look it up and store an equivalent reference.
     */
    @Volatile
    private var constructorRef: Constructor<IxmeRixRequest>? = null

    override fun b(reader: t_2): IxmeRixRequest {
        var codigoZona: String? = null
        var codigoOficina: String? = null
        var anioTitulo: String? = null
        var numeroTitulo: String? = null
        var numeroPlaca: String? = null
        var codigoVerificacion: String? = null
        var tipo: String? = null
        var oficina: String? = null
        // Bit 7 (0x80) stands for oficina, the eighth parameter. While that bit is set, the
        // constructor substitutes the default for it.
        var mask = -1

        reader.c()

        while (reader.s()) {
            when (reader.N(options)) {
                -1 -> {
                    reader.O()
                    reader.R()
                }
                // An explicit JSON null throws here, for oficina as well. Only an absent key falls
                // back to the default.
                0 -> {
                    codigoZona = stringAdapter.b(reader)
                    if (codigoZona == null) {
                        throw b_2.l("codigoZona", "codigoZona", reader)
                    }
                }
                1 -> {
                    codigoOficina = stringAdapter.b(reader)
                    if (codigoOficina == null) {
                        throw b_2.l("codigoOficina", "codigoOficina", reader)
                    }
                }
                2 -> {
                    anioTitulo = stringAdapter.b(reader)
                    if (anioTitulo == null) {
                        throw b_2.l("anioTitulo", "anioTitulo", reader)
                    }
                }
                3 -> {
                    numeroTitulo = stringAdapter.b(reader)
                    if (numeroTitulo == null) {
                        throw b_2.l("numeroTitulo", "numeroTitulo", reader)
                    }
                }
                4 -> {
                    numeroPlaca = stringAdapter.b(reader)
                    if (numeroPlaca == null) {
                        throw b_2.l("numeroPlaca", "numeroPlaca", reader)
                    }
                }
                5 -> {
                    codigoVerificacion = stringAdapter.b(reader)
                    if (codigoVerificacion == null) {
                        throw b_2.l("codigoVerificacion", "codigoVerificacion", reader)
                    }
                }
                6 -> {
                    tipo = stringAdapter.b(reader)
                    if (tipo == null) {
                        throw b_2.l("tipo", "tipo", reader)
                    }
                }
                7 -> {
                    oficina = stringAdapter.b(reader)
                    if (oficina == null) {
                        throw b_2.l("oficina", "oficina", reader)
                    }
                    // se recibió el valor -> desactiva el default
                    mask = mask and 0x80.inv()
                }
            }
        }
        reader.i()

        // -129 is -1 with bit 7 cleared (0xFFFFFF7F), which means oficina was read. The plain
        // constructor is then enough, and its oficina null check cannot trigger.
        return if (mask == -129) {
            IxmeRixRequest(
                codigoZona = codigoZona ?: throw b_2.g("codigoZona", "codigoZona", reader),
                codigoOficina = codigoOficina ?: throw b_2.g("codigoOficina", "codigoOficina", reader),
                anioTitulo = anioTitulo ?: throw b_2.g("anioTitulo", "anioTitulo", reader),
                numeroTitulo = numeroTitulo ?: throw b_2.g("numeroTitulo", "numeroTitulo", reader),
                numeroPlaca = numeroPlaca ?: throw b_2.g("numeroPlaca", "numeroPlaca", reader),
                codigoVerificacion = codigoVerificacion ?: throw b_2.g("codigoVerificacion", "codigoVerificacion", reader),
                tipo = tipo ?: throw b_2.g("tipo", "tipo", reader),
                oficina = oficina ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
            )
        } else {
            // Kotlin's synthetic constructor takes the eight values, the mask and a trailing
            // marker argument. With bit 7 set, the null oficina passed below is replaced by "".
            val localConstructor = constructorRef ?: IxmeRixRequest::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                b_2.c
            ).also {
                constructorRef = it
            }
            // Required fields are still checked here, so a missing one throws before any instance
            // is created.
            localConstructor.newInstance(
                codigoZona ?: throw b_2.g("codigoZona", "codigoZona", reader),
                codigoOficina ?: throw b_2.g("codigoOficina", "codigoOficina", reader),
                anioTitulo ?: throw b_2.g("anioTitulo", "anioTitulo", reader),
                numeroTitulo ?: throw b_2.g("numeroTitulo", "numeroTitulo", reader),
                numeroPlaca ?: throw b_2.g("numeroPlaca", "numeroPlaca", reader),
                codigoVerificacion ?: throw b_2.g("codigoVerificacion", "codigoVerificacion", reader),
                tipo ?: throw b_2.g("tipo", "tipo", reader),
                oficina,
                mask,
                null
            )
        }
    }

    override fun e(writer: x_2, value_: IxmeRixRequest?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // oficina is always written, even when it holds the default empty string, so reading the
        // output back yields an equal request.
        writer.c()
        writer.t("codigoZona")
        stringAdapter.e(writer, value_.codigoZona)
        writer.t("codigoOficina")
        stringAdapter.e(writer, value_.codigoOficina)
        writer.t("anioTitulo")
        stringAdapter.e(writer, value_.anioTitulo)
        writer.t("numeroTitulo")
        stringAdapter.e(writer, value_.numeroTitulo)
        writer.t("numeroPlaca")
        stringAdapter.e(writer, value_.numeroPlaca)
        writer.t("codigoVerificacion")
        stringAdapter.e(writer, value_.codigoVerificacion)
        writer.t("tipo")
        stringAdapter.e(writer, value_.tipo)
        writer.t("oficina")
        stringAdapter.e(writer, value_.oficina)
        writer.l()
    }

    /**
     * 39 is the exact length of the label: 21 for "GeneratedJsonAdapter(", 17 for the class name
     * and 1 for ")".
     */
    override fun toString(): String = StringBuilder(39).apply { append("GeneratedJsonAdapter(IxmeRixRequest)") }.toString()
}
