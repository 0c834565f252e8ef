/*
 * Looks up the soft references declared for an entity type in a JSON resource, with one file for
 * MRI ids and one for protobuf MRIs. Both public methods build a lowercase "namespace:entityType"
 * key and read the whole file as text. In test mode the file comes from the source tree, otherwise
 * from the classpath. They pass that text to getSoftReferences, which parses every entry into a
 * lookup map and returns the list for the key. Subclasses supply the two file names, and nothing
 * is cached, so each call rereads and reparses the file.
 */
package com.atlassian.migration.base.dependency

import com.atlassian.migration.base.mri.MRI
import com.atlassian.migration.base.protobuf.Mri
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ArrayNode

import java.nio.file.Files
import java.nio.file.Paths

abstract class DependencyBaseImpl : DependencyBase {

    /**
     * @param id MRI or migration MRI id
     * @return list of soft dependency that based on param id,
     *   if id is invalid or no soft dependency for the id, will return empty list
     */
    override fun getSoftDependency(id: MRI, isUnitTest: Boolean): List<SoftReference> {
        // The key is lowercased, but the JSON entity names are not, so only all-lowercase entries
        // can match; e.g. namespace "Jira" and type "Issue" give "jira:issue".
        val entityFullName =  "${id.namespace}:${id.entityType}".lowercase()
        val fileContent = if (isUnitTest) {
            // Test mode reads from the source tree relative to the working directory; the lines are
            // joined with line breaks, so the text is the file's.
            Files.readAllLines(Paths.get("src/main/resources/$JSONFileName")).joinToString("\n")
        } else {
            val classLoader = javaClass.classLoader
            // A missing classpath resource gives an empty string here instead of an exception.
            classLoader.getResource(JSONFileName)?.readBytes()?.toString(Charsets.UTF_8) ?: ""
        }
        return getSoftReferences(fileContent, entityFullName)
    }

    override fun getSoftDependencyForProto(id: Mri.MRI, isUnitTest: Boolean): List<SoftReference> {
        val entityFullName =  "${id.namespace}:${id.entityType}".lowercase()
        val fileContent = if (isUnitTest) {
            Files.readAllLines(Paths.get("src/main/resources/$ProtoFileName")).joinToString("\n")
        } else {
            val classLoader = javaClass.classLoader
            classLoader.getResource(ProtoFileName)?.readBytes()?.toString(Charsets.UTF_8) ?: ""
        }
        return getSoftReferences(fileContent, entityFullName)
    }


    private fun getSoftReferences(
        fileContent: String,
        entityFullName: String
    ): List<SoftReference> {
        val mapper = ObjectMapper()

        // Map structure: EntityName -> DependencyType -> List<SoftReference>
        val softDependencyLookUp = mutableMapOf<String, Map<String, MutableList<SoftReference>>>()

        val json = mapper.readTree(fileContent)
        // If the top-level value is not an array, the map stays empty and the result is an empty
        // list.
        if (json.isArray) {
            for (arrayEntity in json) {
                // Only the first field name of each array element is taken as the entity key; any
                // further fields in that object are ignored.
                val entityName = arrayEntity.fieldNames().next()
                val entityContent = arrayEntity.get(entityName)
                val dependencyMap = mutableMapOf<String, MutableList<SoftReference>>(softDependencyKeyName to mutableListOf())
                // An entity without a SoftDependency array, or a dependency lacking path,
                // replacementType, mriDependencyFilter.entityTypeFilter or allowFailedDependency,
                // raises an exception instead of being skipped; an unknown replacementType name
                // makes valueOf throw.
                entityContent.get(softDependencyKeyName).forEach { dependencyJson ->
                    val reference = dependencyMap.getValue(softDependencyKeyName)
                    // Soft Reference
                    val path = dependencyJson.get("path").textValue()
                    val replacementType = MissingDependencyReplacementType.valueOf(dependencyJson.get("replacementType").textValue())
                    // Filter entity types are lowercased like the lookup key and collected into a
                    // set, so duplicates collapse.
                    val mriEntityTypeFilter = (dependencyJson.get("mriDependencyFilter").get("entityTypeFilter") as ArrayNode)
                        .map { it.textValue().lowercase() }.toSet()
                    val dependencyFilter = MRIDependencyFilter(mriEntityTypeFilter)
                    val allowFailure = dependencyJson.get("allowFailedDependency").asBoolean()
                    val softDependency = SoftReference(
                        path, replacementType, dependencyFilter, allowFailure
                    )
                    reference.add(softDependency)
                }
                // A later array entry with the same entity name replaces the earlier one.
                softDependencyLookUp[entityName] = dependencyMap
            }
        }
        if (softDependencyLookUp.containsKey(entityFullName)) {
            return softDependencyLookUp.getValue(entityFullName).getValue(softDependencyKeyName).toList()
        }
        return emptyList()
    }

    /**
     * Resource names relative to the classpath root, or to src/main/resources in test mode.
     */
    abstract val JSONFileName: String
    abstract val ProtoFileName: String

    companion object {
        const val softDependencyKeyName = "SoftDependency"
    }
}
