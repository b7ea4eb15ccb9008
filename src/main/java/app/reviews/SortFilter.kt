/*
 * Sort orders and filters for the list, each with its display label.
 */
package app.reviews

enum class SortOrder(@JvmField val label: String) { IDLE_DAYS("最久没打开"), SIZE("占用最大"), NAME("按名称") }

enum class Filter(@JvmField val label: String) { ALL("全部"), NO_RECORD("无使用记录"), RISKY("有敏感权限"), LARGE("超过 100 MB") }
