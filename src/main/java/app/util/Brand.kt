package app.util

/** The app brand that BrandNameUtils resolves. */
enum class Brand { MAOXIAOPAO, CYRALIO }
