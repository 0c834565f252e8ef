package com.atlassian.migration.base.util

import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.mri.MRIType
import com.atlassian.migration.base.protobuf.Mri
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows
import java.time.Instant

class JsonProtoParityCheckerTest {

    data class Renamed(val kind: MRIType, val entityId: String)

    enum class TwoTypes { MIGRATION, RESULTING }

    data class Mismatched(val namespace: Instant, val type: TwoTypes)

    data class Extra(val entityId: String, val createdAt: Instant)

    @Test
    fun `the Kotlin MRI matches the proto MRI`() {
        val checker = JsonProtoParityChecker(emptyMap())

        checker.checkSchemaParity(MRI::class, Mri.MRI.getDescriptor(), emptySet())
        checker.checkSchemaParity(Renamed::class, Mri.MRI.getDescriptor(), emptySet(), mapOf("kind" to "type"))

        assertEquals(emptySet<String>(), checker.typeMismatches)
        assertEquals(emptySet<String>(), checker.untestedAttributes)
    }

    @Test
    fun `records type and enum mismatches`() {
        val checker = JsonProtoParityChecker(emptyMap())

        checker.checkSchemaParity(Mismatched::class, Mri.MRI.getDescriptor(), emptySet())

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
    fun `a property without a proto field throws unless excluded`() {
        val checker = JsonProtoParityChecker(emptyMap())

        assertThrows<IllegalStateException> {
            checker.checkSchemaParity(Extra::class, Mri.MRI.getDescriptor(), emptySet())
        }
        checker.checkSchemaParity(Extra::class, Mri.MRI.getDescriptor(), setOf("createdAt"))
        assertEquals(emptySet<String>(), checker.typeMismatches)
    }
}
