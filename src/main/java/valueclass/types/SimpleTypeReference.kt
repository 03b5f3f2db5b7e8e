/*
 * Presents a TypeDeserializer as a one-argument function from ProtoBuf.Type to SimpleType. It
 * carries the reflection metadata of a function reference: its name, owner and JVM signature.
 */
package valueclass.types

public class SimpleTypeReference
    (receiver: org.jetbrains.kotlin.serialization.deserialization.TypeDeserializer):
        kotlin.jvm.internal.FunctionReference (1, receiver), kotlin.Function1<org.jetbrains.kotlin.metadata.ProtoBuf.Type, org.jetbrains.kotlin.types.SimpleType> {
        override val name: String get() = "simpleType"
        override fun getOwner() = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(kotlin.jvm.internal.Intrinsics.Kotlin::class.java)
        // Descriptor of a method that takes a TypeDeserializer and a ProtoBuf$Type and returns a
        // SimpleType.
        override fun getSignature() = "computeValueClassRepresentation\$simpleType(Lorg/jetbrains/kotlin/serialization/deserialization/TypeDeserializer;Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Type;)Lorg/jetbrains/kotlin/types/SimpleType;"
        // receiver here is the inherited FunctionReference field, which is typed as Any, so it is
        // cast back before simpleType is called. A receiver of another type would throw
        // ClassCastException.
        override fun invoke(p0: org.jetbrains.kotlin.metadata.ProtoBuf.Type) = (receiver as org.jetbrains.kotlin.serialization.deserialization.TypeDeserializer).simpleType(p0)
}
