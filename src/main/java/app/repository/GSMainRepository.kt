/*
 * Fetches update information by passing the request to the remote data source. The result wrapper
 * comes back unchanged, with no caching or transformation here.
 */
package app.repository

import com.valnoto.calculator.lightspeed.bean.GSUpdateBean
import com.valnoto.calculator.lightspeed.bean.GSUpdateRequest
import com.valnoto.calculator.lightspeed.bean.base.GSResultData

import app.repository.datasource.LightspeedRemoteDataSource

class GSMainRepository(private val mainDatasource: LightspeedRemoteDataSource) {

    // 检查更新
    suspend fun getUpdate(request: GSUpdateRequest): GSResultData<GSUpdateBean> {
        return mainDatasource.getUpdate(request)
    }

}
