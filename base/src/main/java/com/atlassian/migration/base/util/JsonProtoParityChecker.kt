package com.atlassian.migration.base.util

import com.atlassian.migration.base.protobuf.JsonNodeOuterClass
import com.fasterxml.jackson.databind.JsonNode
import com.google.protobuf.Descriptors
import com.google.protobuf.Struct
import com.google.protobuf.Timestamp
import java.math.BigDecimal
import java.net.URI
import java.net.URL
import java.time.Instant
import kotlin.jvm.java
import kotlin.reflect.KClass
import kotlin.reflect.KProperty1
import kotlin.reflect.full.isSubclassOf
import kotlin.reflect.full.memberProperties
import kotlin.reflect.jvm.jvmErasure

class JsonProtoParityChecker(private val testedAttributes: Map<KClass<*>, Descriptors.Descriptor>) {

    /**
     * Both result sets accumulate across calls, so one checker can collect findings for many
     * classes before they are asserted.
     */
    val typeMismatches = mutableSetOf<String>()
    val untestedAttributes: MutableSet<String> = mutableSetOf()

    fun getJsonFields(jsonClass: KClass<*>, jsonExclusionSet: Set<String>): Set<String> {
        return jsonClass.memberProperties
            .filter { it.name !in jsonExclusionSet }
            .map { it.name }
            .toSet()
    }

    fun getJsonSubclasses(jsonClass: KClass<*>): Set<String> {
        return jsonClass.sealedSubclasses.map { it.simpleName!! }.toSet()
    }

    fun getProtoFields(
        protoClass: Descriptors.Descriptor,
        protoExclusionSet: Set<String>,
    ): Set<String> {
        return protoClass.fields.filter { it.name !in protoExclusionSet }
            .map { it.name }
            .toSet()
    }


    /**
     * divergedKeyPairs defaults to an empty map.
     */
    fun checkSealedClass(
        jsonClass: KClass<*>,
        protoClass: Descriptors.Descriptor,
        jsonExclusionSet: Set<String>,
        divergedKeyPairs: Map<String, String?> = mapOf()
    ) {
        // Non-sealed classes are ignored here and leave both result sets unchanged.
        if (jsonClass.isSealed) {
            val sealedSubclasses = jsonClass.sealedSubclasses
            // Oneof members are collected across every oneof in the message, so a subclass may
            // match a field in any of them.
            val protoOneofFields = protoClass.oneofs.flatMap { it.fields }


            val parentProperties = jsonClass.memberProperties.filter {
                it.name !in jsonExclusionSet
            }
                .toSet()
            for (property in parentProperties) {
                // Unlike checkSchemaParity, a missing proto field for a parent property is
                // recorded as untested instead of throwing.
                val protoField = protoClass.findFieldByName(getExpectedProtoFieldName(property.name, divergedKeyPairs))
                if (protoField != null) {
                    checkCompatibility(property, protoField)
                } else {
                    // parent class has a field that cannot be checked for compatibility against proto
                    untestedAttributes.add("${jsonClass.simpleName}.${property.name}")
                }
            }

            for (subclass in sealedSubclasses) {
                val subclassName = subclass.simpleName!!
                val protoField = protoOneofFields.firstOrNull { it.name == getExpectedProtoFieldName(subclassName, divergedKeyPairs) }
                // A sealed subclass maps to a oneof member by name; it counts only if it was
                // already checked against that member's message type, otherwise the pair is listed
                // as untested.
                if (testedAttributes.containsKey(subclass) &&
                    testedAttributes[subclass] == protoField?.messageType
                ) {
                    // subclass is already tested against the matching oneof message
                } else {
                    untestedAttributes.add("${jsonClass.simpleName}.$subclassName")
                }
            }
        }
    }

    /**
     * Checks if the fields of a Kotlin class and a corresponding Proto message are compatible.
     *
     * This method compares each field of a Kotlin class (specified by the [jsonClass] parameter)
     * with a corresponding field in a Protobuf message (specified by the [protoClass] parameter).
     * It checks if the fields have the same names and compatible types.
     *
     * @param jsonClass The Kotlin class whose schema is being checked.
     * @param protoClass The Protobuf message whose schema is being checked.
     * @param jsonExclusionSet A set of keys that should be excluded from the json class
     * @param divergedKeyPairs A map of keys whose proto field names differ from the json keys.
     * Key refers to the json class key, value is the proto field name.
     */
    fun checkSchemaParity(
        jsonClass: KClass<*>,
        protoClass: Descriptors.Descriptor,
        jsonExclusionSet: Set<String>,
        divergedKeyPairs: Map<String, String?> = mapOf()
    ) {
        val jsonProperties = jsonClass.memberProperties
            .filter { it.name !in jsonExclusionSet }.associateBy { it.name }
        val protoFields = protoClass.fields.associateBy { it.name }

        for ((name, jsonProperty) in jsonProperties) {
            // A json property with no proto counterpart aborts the whole check, while extra proto
            // fields are never reported.
            val protoField = protoFields[getExpectedProtoFieldName(name, divergedKeyPairs)]
                ?: throw IllegalStateException("Missing field in proto or key has diverged: $name")
            checkCompatibility(jsonProperty, protoField)
        }
    }

    private fun checkCompatibility(jsonProperty: KProperty1<out Any, *>, protoField: Descriptors.FieldDescriptor) {
        // Generic parameters or other non-class classifiers make this cast throw, so every checked
        // property needs a concrete class type.
        val jsonTypeClassifier = jsonProperty.returnType.classifier as KClass<*>
        when {
            protoField.javaType == Descriptors.FieldDescriptor.JavaType.ENUM -> {
                // A repeated enum field is checked against the element class of the json collection.
                val enumClassifier = if (protoField.isRepeated) {
                    jsonProperty.returnType.arguments.firstOrNull()?.type?.classifier as? KClass<*>
                } else null
                checkEnumType(jsonProperty.name, enumClassifier ?: jsonTypeClassifier, protoField)
            }

            // Map fields must be tested before repeated ones, because a proto map field is also
            // reported as repeated and would otherwise be checked as a list.
            protoField.isMapField -> {
                checkMapType(jsonProperty, protoField)
            }

            protoField.isRepeated -> {
                checkRepeatedType(jsonProperty, protoField)
            }

            else -> {
                checkType(jsonProperty.name, jsonTypeClassifier, protoField)
            }
        }
    }

    private fun checkType(
        jsonPropertyName: String,
        jsonTypeClassifier: KClass<out Any>?,
        protoField: Descriptors.FieldDescriptor
    ) {
        if (isSimpleType(jsonTypeClassifier)) {
            val isCompatible = when (jsonTypeClassifier) {
                Int::class, Short::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.INT
                Long::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.LONG
                Float::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.FLOAT
                // BigDecimal is accepted only against a proto double, which cannot hold every
                // decimal value exactly.
                Double::class, BigDecimal::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.DOUBLE
                Boolean::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.BOOLEAN
                String::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.STRING
                // URL and URI are expected to be carried as proto strings.
                URL::class, URI::class -> protoField.javaType == Descriptors.FieldDescriptor.JavaType.STRING
                // Instant must map to the well-known Timestamp message; any scalar field fails
                // this comparison.
                Instant::class -> isMessage(protoField) && protoField.messageType == Timestamp.getDescriptor()
                JsonNode::class -> isMessage(protoField) && setOf(
                    JsonNodeOuterClass.JsonNode.getDescriptor(),
                    Struct.getDescriptor()
                ).contains(protoField.messageType)

                else -> false
            }

            if (!isCompatible) {
                // Message fields report the message name and scalars the java type, e.g.
                // "createdAt: expected Instant, found STRING".
                val type =
                    if (protoField.javaType == Descriptors.FieldDescriptor.JavaType.MESSAGE) protoField.messageType?.name else protoField.javaType.name

                typeMismatches += "$jsonPropertyName: expected ${jsonTypeClassifier?.simpleName}, found $type"
            }
        } else {
            // accept complex objects only if we already know the proto class has the same structure
            if (jsonTypeClassifier == null || !(testedAttributes.containsKey(jsonTypeClassifier) &&
                testedAttributes[jsonTypeClassifier] == protoField.messageType)
            ) {
                untestedAttributes.add("$jsonPropertyName: ${jsonTypeClassifier?.simpleName}")
            }
        }
    }

    private fun isMessage(protoField: Descriptors.FieldDescriptor) =
        protoField.javaType == Descriptors.FieldDescriptor.JavaType.MESSAGE

    /**
     * The proto field name for a json key: the diverged name where one is given, else the key in
     * lower_snake_case, e.g. entityType -> entity_type and TextValue -> text_value.
     */
    private fun getExpectedProtoFieldName(name: String, divergedKeyPairs: Map<String, String?>): String? {
        if (divergedKeyPairs.containsKey(name)) {
            return divergedKeyPairs[name]
        }
        return name.replaceFirstChar { it.lowercase() }.replace(Regex("[A-Z]")) { "_" + it.value.lowercase() }
    }

    private fun isSimpleType(jsonTypeClassifier: KClass<out Any>?): Boolean {
        // Only these classes are compared directly; every other type goes through the
        // testedAttributes lookup.
        return jsonTypeClassifier in listOf(
            Int::class,
            Short::class,
            Long::class,
            Float::class,
            Double::class,
            BigDecimal::class,
            Boolean::class,
            String::class,
            URL::class,
            URI::class,
            Instant::class,
            JsonNode::class,
        )
    }

    private fun checkEnumType(
        jsonPropertyName: String,
        jsonTypeClassifier: KClass<out Any>,
        protoField: Descriptors.FieldDescriptor,
    ) {
        // Assumes the classifier is an enum class; enumConstants would be null for any other
        // class.
        val jsonEnumConstants = jsonTypeClassifier.java.enumConstants.map { (it as Enum<*>).name }.toSet()
        // Proto enums reserve number 0 for the default value, so it is dropped; the Kotlin enum
        // must then match the remaining names exactly, e.g. {A, B} against proto {UNSPECIFIED=0,
        // A=1, B=2} passes.
        val protoEnumValues = protoField.enumType.values.filter { it.number != 0 }.map { it.name }.toSet()

        if (jsonEnumConstants != protoEnumValues) {
            typeMismatches += "enum ${jsonTypeClassifier.qualifiedName ?: jsonPropertyName}: expected $jsonEnumConstants, found $protoEnumValues"
        }
    }


    private fun checkMapType(jsonProperty: KProperty1<out Any, *>, protoField: Descriptors.FieldDescriptor) {
        val returnType = jsonProperty.returnType

        // A proto map must correspond to a Kotlin Map subtype; otherwise a mismatch is recorded
        // and key and value checks are skipped.
        if (!returnType.jvmErasure.isSubclassOf(Map::class)) {
            typeMismatches += "${jsonProperty.name}: expected ${returnType.jvmErasure.simpleName}, found Map"
            return
        }

        // Check map key type
        val jsonMapKeyType = returnType.arguments.getOrNull(0)?.type?.classifier as? KClass<*>
        // A proto map field is a repeated entry message whose fields are named "key" and "value",
        // so both sides are checked through that entry message.
        val protoMapKeyType = protoField.messageType.findFieldByName("key")
        checkType("${jsonProperty.name}.key", jsonMapKeyType, protoMapKeyType)

        // Check map value type
        val jsonMapValueType = returnType.arguments.getOrNull(1)?.type?.classifier as? KClass<*>
        val protoMapValueType = protoField.messageType.findFieldByName("value")
        checkType("${jsonProperty.name}.value", jsonMapValueType, protoMapValueType)
    }

    private fun checkRepeatedType(jsonProperty: KProperty1<out Any, *>, protoField: Descriptors.FieldDescriptor) {
        val returnType = jsonProperty.returnType

        // Any Collection subtype, such as Set, satisfies a repeated field.
        if (!returnType.jvmErasure.isSubclassOf(Collection::class)) {
            typeMismatches += "${jsonProperty.name}: expected ${returnType.jvmErasure.simpleName}, found List"
            return
        }

        // Check list element type
        val jsonElementType = returnType.arguments.firstOrNull()?.type?.classifier as? KClass<*>
        // The element is checked against the repeated field itself, since its javaType and
        // messageType describe one element rather than the list.
        checkType("${jsonProperty.name}.element", jsonElementType, protoField)
    }
}
