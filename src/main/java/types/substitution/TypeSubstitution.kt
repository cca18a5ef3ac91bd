/*
 * Lets subclasses substitute types by their constructor alone, since get passes each KotlinType's
 * constructor to getReplacementFor. The companion builds a base substitution from a constructor
 * and its arguments, matching them by position or by constructor.
 */
package types.substitution

import kotlin.reflect.jvm.internal.impl.types.IndexedParametersSubstitution
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructorSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution as TypeSubstitutionBase

abstract class TypeSubstitution : TypeSubstitutionBase() {

    /**
     * This is final, so every lookup goes by constructor only, and types sharing a constructor get
     * the same replacement.
     */
    final override fun get(key: KotlinType) = getReplacementFor(key.constructor)

    abstract fun getReplacementFor(key: TypeConstructor): TypeProjection?

    companion object TypeSubstitutionFactory {
        fun create(typeConstructor: TypeConstructor, arguments: List<TypeProjection>): TypeSubstitutionBase {
            val parameters = typeConstructor.parameters

            // Only the last parameter is checked; no parameters counts as not captured and takes
            // the indexed path.
            val lowerCaptured = parameters.lastOrNull()?.isCapturedFromOuterDeclaration ?: false

            // Without a captured parameter, arguments are matched to parameters by position
            if (!lowerCaptured) {
                return IndexedParametersSubstitution(parameters.toTypedArray(), arguments.toTypedArray(), false)
            }

            // zip stops at the shorter list, so with 3 parameters and 2 arguments the third
            // parameter gets no entry.
            val map = typeConstructor.parameters.map {
                it.typeConstructor
            } zip arguments

            return TypeConstructorSubstitution.createByConstructorsMap(map.toMap())
        }
    }
}
