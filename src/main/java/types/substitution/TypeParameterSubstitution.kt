/*
 * Replaces a type whose constructor is in parameters with a star projection of that parameter;
 * other constructors yield null, meaning no replacement.
 */
package types.substitution

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUtils

class TypeParameterSubstitution(parameters: ArrayList<TypeConstructor>) : TypeSubstitution() {
    val parameters: List<TypeConstructor> = parameters

    override fun getReplacementFor(key: TypeConstructor): TypeProjection? {
        val ownParam = parameters.contains(key)
        return if (ownParam) {
            // Every listed constructor's descriptor must be a TypeParameterDescriptor, or this
            // cast throws.
            TypeUtils.makeStarProjection(key.declarationDescriptor as TypeParameterDescriptor)
        } else {
            null
        }
    }
}
