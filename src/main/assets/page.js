// What PrivacyActivity passes to its pages once they are loaded.
function fill(cls, text) {
    document.querySelectorAll('.' + cls).forEach(function (e) { e.textContent = text; });
}
function setCompany(name) { fill('company', name); }
function textModify(name) { fill('app', name); }
function setNotice(text) { document.getElementById('notice').textContent = text; }
