package com.cytavel.android.bos.bicycle.model.api.response.findfeedback;

import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;

import java.util.List;

public class FindFeedbackAroundEnvironmentListResponse extends BaseApiResponse<List<String>> {
}
