package com.valnoto.calculator.lightspeed.bean

// Bodies and answers of the legacy api/ApiService.kt calls, which nothing calls and whose fields
// nothing reads.

class ASceneConfig
/**
 * No class here has fields or members.
 */
class AppListBean
class AppListRequest
class ConfigBean
class ConfigRequest
class ExchangeBean
class FloatResponse
class GetATypeRequest
class GetMineARequest
class GetMineAResponse
class HDBean
class UserRegTime
