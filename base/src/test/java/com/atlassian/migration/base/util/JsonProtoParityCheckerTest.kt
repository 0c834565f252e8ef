/*
 * Tests JsonProtoParityChecker, which compares a Kotlin class's properties with the fields of a
 * proto message descriptor. Matching classes leave typeMismatches and untestedAttributes empty. A
 * property whose type differs from its field's, or an enum whose constants differ from the proto
 * enum's, is recorded as a message in typeMismatches. A property with no field of its name throws
 * IllegalStateException unless it is in the excluded set.
 */
package com.atlassian.migration.base.util

import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.MRIType
import com.atlassian.migration.base.protobuf.Mri
import com.google.protobuf.DescriptorProtos.DescriptorProto
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto
import com.google.protobuf.DescriptorProtos.FileDescriptorProto
import com.google.protobuf.Descriptors
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Instant

class JsonProtoParityCheckerTest {

    /**
     * kind has no proto field of that name; the rename map in the first test pairs it with the
     * proto type field.
     */
    data class Renamed(val kind: MRIType, val entityId: String)

    enum class TwoTypes { MIGRATION, RESULTING }

    /**
     * Both property names match proto MRI fields, but the types do not: an Instant stands against
     * a string field, and the enum has only two of the proto enum's four constants.
     */
    data class Mismatched(val namespace: Instant, val type: TwoTypes)

    data class Kinds(val kinds: List<MRIType>)

    data class Extra(val entityId: String, val createdAt: Instant)

    @Test
    fun `the Kotlin MRI matches the proto MRI`() {
        val checker = JsonProtoParityChecker(emptyMap())

        checker.checkSchemaParity(MRI::class, Mri.MRI.getDescriptor(), emptySet())
        /**
         * The last argument maps Kotlin property names to proto field names, so kind is checked as
         * type.
         */
        checker.checkSchemaParity(Renamed::class, Mri.MRI.getDescriptor(), emptySet(), mapOf("kind" to "type"))

        assertEquals(emptySet<String>(), checker.typeMismatches)
        assertEquals(emptySet<String>(), checker.untestedAttributes)
    }

    @Test
    fun `records type and enum mismatches`() {
        val checker = JsonProtoParityChecker(emptyMap())

        checker.checkSchemaParity(Mismatched::class, Mri.MRI.getDescriptor(), emptySet())

        // Each message names the property with its expected Kotlin type and found proto type. Enum
        // messages give the qualified class name and both constant lists in order, so extra proto
        // constants count as a mismatch.
        assertEquals(
            setOf(
                "namespace: expected Instant, found STRING",
                "enum ${TwoTypes::class.qualifiedName}: expected [MIGRATION, RESULTING], " +
                    "found [MIGRATION, RESULTING, MISSING, DELETE]"
            ),
            checker.typeMismatches
        )
    }

    @Test
    fun `a list of enums is checked against a repeated enum field`() {
        // The descriptor is built by hand because the proto MRI has no repeated enum field. The
        // leading dot makes the type name fully qualified, and it points at the MRIType enum in
        // the Mri file, so that file is added as a dependency.
        val kinds = FieldDescriptorProto.newBuilder().setName("kinds").setNumber(1)
            .setLabel(FieldDescriptorProto.Label.LABEL_REPEATED)
            .setType(FieldDescriptorProto.Type.TYPE_ENUM).setTypeName(".com.atlassian.migration.base.MRIType")
        val file = FileDescriptorProto.newBuilder().setName("kinds.proto").setPackage("com.atlassian.migration.base")
            .addDependency(Mri.getDescriptor().name)
            .addMessageType(DescriptorProto.newBuilder().setName("Kinds").addField(kinds)).build()
        // buildFrom resolves the enum type name only against the dependencies passed in; without
        // Mri's descriptor the build would fail.
        val descriptor = Descriptors.FileDescriptor.buildFrom(file, arrayOf(Mri.getDescriptor()))
        val checker = JsonProtoParityChecker(emptyMap())

        checker.checkSchemaParity(Kinds::class, descriptor.findMessageTypeByName("Kinds"), emptySet())

        // A List<MRIType> must match a repeated MRIType field with no mismatch recorded.
        assertEquals(emptySet<String>(), checker.typeMismatches)
    }

    @Test
    fun `a property without a proto field throws unless excluded`() {
        val checker = JsonProtoParityChecker(emptyMap())

        assertThrows<IllegalStateException> {
            checker.checkSchemaParity(Extra::class, Mri.MRI.getDescriptor(), emptySet())
        }
        // With createdAt excluded the check passes, and entityId still matches the proto string
        // field.
        checker.checkSchemaParity(Extra::class, Mri.MRI.getDescriptor(), setOf("createdAt"))
        assertEquals(emptySet<String>(), checker.typeMismatches)
    }
}
