package overlay

/** Whether the overlay shows its skeleton placeholder or the content. */
enum class OverlayPhase { Skeleton, Content }

/** Why replies are restricted (login, guest limit, credits). */
enum class RestrictionKind { Guest, GuestUsedLimitReached, NotLoggedIn, InsufficientCredits }

/** Which call to action the bottom bar carries. */
enum class CtaType { None, Generation, SubscribeCta }

/** One or two generation buttons. */
enum class CtaKind { Single, Double }

/** The follow-up action that is loading. */
enum class ActionLoadingKind { Generate, NewTopic, Refine }
