// Sibling messages that the app/messages files name only as field or info types (their schemas are blank like
// the rest), and the constructor marker of EnumMapHolder6.
package app.messages

class BatchItem
class PayloadMessage
class ConfigPayload
class CacheOptions
class RetryPolicy
class Route
class ClientInfo
class Session
class Metadata
class Analytics
class Profile
class Region
class RecordInfo
class RecordSettings
class RecordDetails
class AlphaSection
class BetaSection
class GammaSection
class DeltaSection
class EpsilonSection
class ZetaSection
class ConfigOrdinalMap
