// Sibling messages that the app/messages files name only as field or info types (their schemas are blank like the rest).
package core

class AttributeSource
class ItemListFooter
class ItemListHeader
class ListEntry
class ExtraInfo
class Quota
class RecordConfig
class RecordContext
class RecordFilter
class RecordHandler
class RecordOption
class RecordPayload
class RecordPolicy
class RecordRange
class RecordResource
class RecordSource
class RecordStart
class RecordTag
class RecordTarget
class RecordWindow
class Route
class RuleSet
class Schedule
class ValuePayload

class RecordTime {
    companion object {
        @JvmStatic val defaultInstance = RecordTime()
    }
}

class RecordMetrics {
    companion object {
        @JvmStatic val defaultInstance = RecordMetrics()
    }
}
